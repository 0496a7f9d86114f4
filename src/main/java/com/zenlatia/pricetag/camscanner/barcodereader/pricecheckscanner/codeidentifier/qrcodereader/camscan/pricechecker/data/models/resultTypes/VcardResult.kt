/*
 * Holds a vCard contact result. No field is nullable, so a parser must supply a string for every
 * one of them.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes

data class VcardResult(
    val name: String,
    val organization: String,
    val title: String,
    val address: String,
    val phone: String,
    val email: String,
    val url: String,
    val birthday: String,
    val note: String
)
