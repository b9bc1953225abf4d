// Stand-in for UCrop's crop screen (com.yalantis.ucrop.UCropActivity): copies the picked image to the
// destination and returns it as the crop, or RESULT_ERROR with the failure.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IOException("input and output Uri are required");
            }
            // No screen is shown and the bytes are copied unchanged, unlike uCrop, which lets the
            // user crop and writes the cropped image; since the user never sees anything,
            // RESULT_CANCELED never comes back.
            copy(input, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void copy(Uri input, Uri output) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = openOutput(output)) {
            if (in == null || out == null) {
                throw new IOException("cannot open " + input + " or " + output);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private OutputStream openOutput(Uri output) throws IOException {
        if ("file".equals(output.getScheme())) {
            File file = new File(output.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        return getContentResolver().openOutputStream(output);
    }
}
