/*
 * Sends the launch to one of two screens, chosen by the stored isStart flag, then finishes itself
 * so back does not return here.
 */
package com.ixvera.universityplatform

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.updater.SpUtils
import com.ixvera.universityplatform.welcome.WelComeActivity

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key reads as false, which opens WelComeGuidActivity.
        val isStart: Boolean = SpUtils.getInstance(this).getBoolean("isStart", false)

        if (isStart) {
            val intent = Intent(this, WelComeActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, WelComeGuidActivity::class.java)
            startActivity(intent)
        }

        finish()
    }
}
