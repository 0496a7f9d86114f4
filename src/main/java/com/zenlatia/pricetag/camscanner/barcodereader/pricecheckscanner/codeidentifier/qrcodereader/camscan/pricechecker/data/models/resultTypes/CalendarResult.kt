package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes

/** An event result; start and end are yyyyMMdd dates as the QR holds them. */
data class CalendarResult(
    val subject: String,
    val start: String,
    val end: String,
    val hasLocation: Boolean,
    val location: String,
    val note: String
)
