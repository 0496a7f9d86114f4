package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes

/** An SMS result: the number to write to and the message. */
data class ContactData(val number: String, val message: String)
