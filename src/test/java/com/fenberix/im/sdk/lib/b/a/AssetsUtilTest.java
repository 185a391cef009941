/*
 * Checks under Robolectric how AssetsUtil.copyAsset writes a bundled asset into files/voice/new.
 * The first copy must match the asset byte for byte, and a file already there is kept unless the
 * overwrite flag is true. An asset that does not exist must be both logged and thrown.
 */
package com.fenberix.im.sdk.lib.b.a;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AssetsUtilTest {
	private static final String NAME = "yayavoice_for_assets_2015120701.jar";
	private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	private final File dir = new File(activity.getFilesDir(), "voice/new");

	@Test
	public void copiesIntoNewDirAndKeepsExistingUnlessOverwrite() throws Exception {
		File target = new File(dir, NAME);
		byte[] asset = activity.getAssets().open(NAME).readAllBytes();
		assertTrue(AssetsUtil.copyAsset(activity, NAME, dir.getPath(), false));
		assertArrayEquals(asset, Files.readAllBytes(target.toPath()));

		// Three other bytes replace the copy, so the next two reads show whether each call rewrote
		// the file.
		Files.write(target.toPath(), "old".getBytes());
		AssetsUtil.copyAsset(activity, NAME, dir.getPath(), false);
		assertEquals("old", new String(Files.readAllBytes(target.toPath())));
		AssetsUtil.copyAsset(activity, NAME, dir.getPath(), true);
		assertArrayEquals(asset, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void missingAssetLogsAndThrows() {
		try {
			AssetsUtil.copyAsset(activity, "missing.jar", dir.getPath(), false);
			fail();
		} catch (RuntimeException e) {
			assertEquals(NAME + " is not found ...", e.getMessage());
		}
		// The first AssetsUtil log entry must carry the FileNotFoundException text after an "e:"
		// prefix.
		assertTrue(ShadowLog.getLogsForTag("AssetsUtil").get(0).msg.startsWith("e:java.io.FileNotFoundException"));
	}
}
