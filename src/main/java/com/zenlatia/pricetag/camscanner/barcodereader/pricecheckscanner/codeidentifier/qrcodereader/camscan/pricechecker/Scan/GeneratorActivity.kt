package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan

import androidx.appcompat.app.AppCompatActivity

/** Generate tab of the older scanner's bottom bar; the older version's screen for it is not in the tree. */
class GeneratorActivity : AppCompatActivity()
