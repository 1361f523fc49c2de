package com.privetia.app

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil

/** The launcher: the app's start. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MMKVUtil.putInt(Constants.KEY_SCREENWIDTH, resources.displayMetrics.widthPixels)
        setContentView(TextView(this).apply { setText(R.string.app_name) })
    }
}
