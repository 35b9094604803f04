/*
 * A Robolectric test under EzApplication that reads AdUnit's static settings. It checks project id
 * 1 and token "local-token", then parses the resource JSON and checks the first pack's name and
 * version.
 */
package com.google.android.gms.ads.ez.adparam;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.ez.EzApplication;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = EzApplication.class)
public class AdUnitTest {
    @Test
    public void resourceDownloadSettingsComeFromTheShippedDefaults() throws JSONException {
        // Compared as a Long, matching the boxed type getProjectId returns.
        assertEquals(Long.valueOf(1), AdUnit.getProjectId());
        assertEquals("local-token", AdUnit.getTokenApi());
        // The pack list that ResourceViewModel reads as ListResourceModel.
        JSONObject pack = new JSONObject(AdUnit.getResource()).getJSONArray("resource").getJSONObject(0);
        // The first entry of the "resource" array must be the "background" pack at version 1.
        assertEquals("background", pack.getString("name"));
        assertEquals(1, pack.getInt("version"));
    }
}
