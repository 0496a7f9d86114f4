/*
 * Holds an email result: recipient address, subject and body, in constructor order.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes

data class EmailResult(val email: String, val subject: String, val body: String)
