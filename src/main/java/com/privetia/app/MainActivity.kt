package com.privetia.app

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.privetia.app.viewmodel.AppConfigModel

/** The launcher: the app's start. It stores the screen width, loads the app's data, then shows the home page. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MMKVUtil.putInt(Constants.KEY_SCREENWIDTH, resources.displayMetrics.widthPixels)
        setContentView(TextView(this).apply { setText(R.string.app_name) })
        ViewModelProvider(this).get(AppConfigModel::class.java).loadAppData { showHome() }
    }

    private fun showHome() {
    }
}
