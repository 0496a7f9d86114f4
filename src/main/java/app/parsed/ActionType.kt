/*
 * Names the actions offered on a contact result, from saving the contact to copying its text.
 */
package app.parsed

/** Kind of an action tile under a vCard or MeCard result. */
enum class ActionType {
    CONTACT, CALL, SHOW_ON_MAP, EMAIL, MESSAGE, SHARE, COPY
}
