/*
 * Shows the about layout and wires four link views to AboutClickListener. openUrl hands a link to
 * whatever app takes an ACTION_VIEW intent.
 */
package com.brivolix.mendeleyevcedveli

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.listeners.AboutClickListener

/**
 * The about screen: four links, each opened through openUrl.
 */
class AboutActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var counter: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the views are created with
        // it.
        setTheme(MainActivity.themeResId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val links = intArrayOf(R.id.whatsappLink, R.id.behanceLink, R.id.facebookLink, R.id.githubLink)
        for (i in links.indices) {
            // Each listener receives the activity and the position i of its view in the links
            // array, so reordering the array changes which index each view reports.
            findViewById<android.view.View>(links[i]).setOnClickListener(AboutClickListener(this, i))
        }
    }

    /**
     * If no app can handle the link, a toast is shown instead of crashing.
     */
    fun openUrl(url: String) {
        try {
            // When no app can handle the link, startActivity throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this, "Xəta baş verdi :(", Toast.LENGTH_LONG).show()
        }
    }
}
