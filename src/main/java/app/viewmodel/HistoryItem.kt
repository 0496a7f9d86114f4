package app.viewmodel

import app.result.FenteVia

/** A scanned code chosen on the history screen: the QR_HISTORY row it stands for. */
class HistoryItem(@JvmField val scan: FenteVia)
