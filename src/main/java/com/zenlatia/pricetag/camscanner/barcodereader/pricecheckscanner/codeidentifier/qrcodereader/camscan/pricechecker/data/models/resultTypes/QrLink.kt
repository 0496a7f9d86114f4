/*
 * Holds a link result. linkType treats type as a 1-based index, so 1 gives the first LinkType and
 * 0 throws.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes

import fe.LinkType

/** A link result; type is the LinkType code (ordinal + 1). */
data class QrLink(val url: String, val type: Int) {
    val linkType: LinkType
        get() = LinkType.values()[type - 1]
}
