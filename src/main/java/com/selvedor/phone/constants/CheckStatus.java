/*
 * Three selection states as ints: 0 unselected, 1 selected, 2 disabled.
 */
package com.selvedor.phone.constants;

public interface CheckStatus {
    int UNSELECT = 0;
    int SELECTED = 1;
    int DISABLE = 2;
}
