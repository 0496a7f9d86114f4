/*
 * Trampoline activity: it forwards to MainActivity with the generator hub as the requested
 * destination and removes itself.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity

/** Generate tab of the older scanner's bottom bar: opens the program's generator hub (qrGeneratorFragment) and closes. */
class GeneratorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).putExtra(MainActivity.EXTRA_DESTINATION, R.id.qrGeneratorFragment))
        // Calling finish right after startActivity keeps this activity off the back stack, so back
        // from the hub never returns here.
        finish()
    }
}
