package formatter

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.MeCardResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.VcardResult

/** Share and copy text of a vCard result: its filled fields, one a line. */
fun VcardResult.toVcardText(): String =
    listOf(name, organization, title, phone.trim(), email, url, address, birthday, note)
        .filter { it.isNotBlank() }.joinToString("\n")

/** Share and copy text of a MeCard result: its filled fields, one a line. */
fun MeCardResult.toMeCardText(): String =
    listOf(name, tel, email, address, note).filter { it.isNotBlank() }.joinToString("\n")
