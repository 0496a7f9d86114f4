/*
 * Enum whose declaration order is part of the stored data, since history keeps ordinal + 1.
 */
package fe

/**
 * Kind of link of a URI result; it picks the card's title and icon. The code stored in history
 * (QrLink.type, FenteVia.linkType) is ordinal + 1, as classifyUriResult hands it out.
 */
enum class LinkType {
    /**
     * For example, YOUTUBE has ordinal 2 and is stored as 3. Inserting or reordering constants
     * changes what saved codes mean.
     */
    LOCATION, FACEBOOK_PAGE, YOUTUBE, TWITTER, INSTAGRAM, SPOTIFY, GOOGLE, EMAIL, WHATSAPP,
    LINKEDIN, VIBER, TIKTOK, PINTREST, SNAPCHAT, TELEGRAM, SIGNAL, REDDIT, QUORA, SKYPE, ZOOM,
    SLACK, PAYPAL, BROWSE, MESSENGER, WECHAT, PRODUCT, GOOGLE_SPREADSHEET, GOOGLE_DRIVER,
    PLAY_STORE, AMAZON, EBAY, WIKIPEDIA, YAHOO, GOOGLE_PRESENTATION, GOOGLE_DOC
}
