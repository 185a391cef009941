/*
 * Copies one named file from the app's bundled assets into a directory on disk, creating that
 * directory first when it is missing. The method either returns true or throws, so callers never
 * get a false result to check.
 */
package com.fenberix.im.sdk.lib.b.a;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtil {
	private static String TAG = AssetsUtil.class.getSimpleName();

	// Copies an asset into the target directory; an existing file is only
	// replaced when overwrite is set. Any failure while copying is fatal.
	public static boolean copyAsset(Context context, String assetName,
			String targetDir, boolean overwrite) {
		InputStream in = null;
		OutputStream out = null;
		File dir = new File(targetDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		try {
			File target = new File(dir, assetName);
			if (target.exists()) {
				if (!overwrite)
					return true;
				// The old file is deleted first so the new copy is written from scratch rather
				// than over existing content.
				target.delete();
			}
			in = context.getAssets().open(assetName);
			out = new FileOutputStream(target);
			if (in != null) {
				byte[] buffer = new byte[1024];
				int read;
				// Copies in chunks of up to 1024 bytes until read reports end of stream.
				while ((read = in.read(buffer)) > 0)
					out.write(buffer, 0, read);
			}
		} catch (Exception e) {
			com.fenberix.im.sdk.lib.c.a.b(TAG, "e:" + e.toString());
			// Any copy error is logged, then replaced by an unchecked exception with a fixed
			// message, so the original cause appears only in the log.
			throw new RuntimeException(
					"yayavoice_for_assets_2015120701.jar is not found ...");
		} finally {
			// Runs on both success and failure; errors while closing are only logged.
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (Exception e) {
				com.fenberix.im.sdk.lib.c.a.b(TAG, "e:" + e.toString());
			}
		}
		return true;
	}
}
