/*
 * Holds a Wi-Fi result: network SSID, password and encryption kind, as strings.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes

data class QrWifi(val ssid: String, val password: String, val encryption: String)
