/*
 * Robolectric tests that reflect over every public field of the generated drawable and raw
 * resource classes, check that each id maps back to its expected resource name, then load the
 * drawable or open the raw stream so a broken or unreadable resource fails.
 */
package com.gmail.catmob16.Ratchet_Robot_Games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {

	/**
	 * Taken from the Robolectric application and shared by both tests.
	 */
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void eachDrawableIdResolvesAndLoads() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(resources.getDrawable(resolve(field, "drawable"), null));
		}
	}

	@Test
	public void eachRawIdResolvesAndOpens() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			try (InputStream in = resources.openRawResource(resolve(field, "raw"))) {
				// read() gives -1 only at end of stream, so an empty raw file fails here.
				assertTrue(in.read() >= 0);
			}
		}
	}

	private int resolve(Field field, String type) throws IllegalAccessException {
		// A null receiver reads the static field value.
		int id = field.getInt(null);
		// For a field named icon in drawable, the expected name is
		// com.gmail.catmob16.Ratchet_Robot_Games:drawable/icon.
		assertEquals("com.gmail.catmob16.Ratchet_Robot_Games:" + type + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}
}
