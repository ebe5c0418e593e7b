// Stand-in for the Umeng social SDK's WBShareCallBackActivity: Weibo starts it with its share
// answer, which it hands to UMShareAPI before it finishes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMShareAPI.get(this).onActivityResult(0, RESULT_OK, getIntent());
        finish();
    }
}
