/*
 * Networks that a planner filter can ban from bike routes, mapped one to one by toBannedNetworks.
 */
package model.enums

enum class BannedNetwork {
    bicing,
    caldatro,
    donkey,
    cooltra,
    bolt
}
