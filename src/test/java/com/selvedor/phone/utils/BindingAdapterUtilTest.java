/*
 * Checks, under Robolectric so a real TextView can be built on the JVM, that setMobile masks an
 * eleven-digit number stored without a country code.
 */
package com.selvedor.phone.utils;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BindingAdapterUtilTest {

    @Test
    public void masksAMobileStoredWithoutACountryCode() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        BindingAdapterUtil.setMobile(textView, "13812345678");
        // Keeps the first three and last four digits; the middle four, 1234, become asterisks.
        assertEquals("138****5678", textView.getText().toString());
    }
}
