package mod.bespectacled.modernbetavoronoi.util;

import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CompressUtil {
    /**
     * The text as UTF-8, deflated, then Base64-encoded, so that a long preset fits in one short
     * line.
     */
    public static String compressBase64(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream must close before toByteArray: closing writes the deflate stream's last
        // block, which the output would otherwise lack.
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(bytes)) {
            deflater.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Writing to memory does not fail.
            throw new IllegalStateException(e);
        }
        // Standard Base64 with padding, so the text may hold '+', '/' and '='.
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /**
     * The inverse of compressBase64. Text that is not Base64 throws IllegalArgumentException, data
     * that is not deflated throws IOException.
     */
    public static String decompressBase64(String compressed) throws IOException {
        byte[] bytes = Base64.getDecoder().decode(compressed);
        // The whole inflated text is read into memory at once.
        try (InflaterInputStream inflater = new InflaterInputStream(new ByteArrayInputStream(bytes))) {
            return new String(ByteStreams.toByteArray(inflater), StandardCharsets.UTF_8);
        }
    }
}
