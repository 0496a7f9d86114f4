/*
 * Holds a MeCard contact result as six plain strings, none of them nullable.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes

data class MeCardResult(
    val name: String,
    val nick: String,
    val address: String,
    val email: String,
    val note: String,
    val tel: String
)
