/*
 * Holds the text prefixes that tell one kind of scanned code apart from another.
 */
package com.selvedor.phone.constants;

public interface ScanCode {

    String PC_LOGIN = "login_qr_code:";

    String INVITATION_COLLEAGUE = "internal_invitation_qrcode:";

    String INVITATION_CUSTOMER = "user_info_qrcode:";
}
