package com.quabedex.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated R classes and the resource apk reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void everyModuleReadsTheSameResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.string.app_name, com.quabedex.common.R.string.app_name);
        assertEquals("园区服务", context.getString(com.quabedex.minepage.R.string.app_name));
    }
}
