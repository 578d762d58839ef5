/*
 * A fixed palette of Compose Color constants, created once when the object is first used, each
 * named after the hex literal it wraps. Names ending in Second, Third or Fourth repeat a value
 * declared earlier. Because Color is a value class over a packed ULong, those repeats compare
 * equal to the first declaration.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** Theme color values; each name gives the ARGB value it holds. */
object ThemeColors {
    /**
     * Literals of 0x80000000 and above, which includes every alpha of 0x80 or more, are Long in
     * Kotlin and go through the Long overload of Color.
     */
    private val ColorFF229FFF = Color(0xFF229FFF)
    private val ColorFF3700B3 = Color(0xFF3700B3)
    private val ColorFF03DAC5 = Color(0xFF03DAC5)
    private val ColorFF696969 = Color(0xFF696969)
    private val ColorFF000000 = Color(0xFF000000)
    private val ColorFF282828 = Color(0xFF282828)
    private val ColorFF757575 = Color(0xFF757575)
    private val ColorFF6E6E6E = Color(0xFF6E6E6E)
    private val ColorFF9F9F9F = Color(0xFF9F9F9F)
    /**
     * For an sRGB color the packed ULong keeps the ARGB bits in its upper 32 bits, so the Long
     * from colorFFE6E6EA is 0xFFE6E6EA shifted left by 32, not 0xFFE6E6EA itself.
     */
    private val ColorFFE6E6EA = Color(0xFFE6E6EA)
    private val ColorFFFBFBFB = Color(0xFFFBFBFB)
    private val ColorFFE1E1E1 = Color(0xFFE1E1E1)
    private val ColorFFBDBDBD = Color(0xFFBDBDBD)
    private val ColorFFF2F2F2 = Color(0xFFF2F2F2)
    private val ColorFFF3F4F8 = Color(0xFFF3F4F8)
    /**
     * Alpha below 0x80 makes the hex literal fit an Int, so entries like this one go through the Int
     * overload of Color instead. Here 0x4D is 77 of 255, about 30% opaque.
     */
    private val Color4D6E6E6E = Color(0x4D6E6E6E)
    private val ColorFF1EB53A = Color(0xFF1EB53A)
    private val ColorFFF7A30E = Color(0xFFF7A30E)
    private val ColorFFDC241F = Color(0xFFDC241F)
    private val ColorFF0380BD = Color(0xFF0380BD)
    private val ColorFFD21C44 = Color(0xFFD21C44)
    private val ColorFF1CBC5F = Color(0xFF1CBC5F)
    private val ColorFFD4D007 = Color(0xFFD4D007)
    private val ColorFFFF6F00 = Color(0xFFFF6F00)
    private val ColorFFEFEFEF = Color(0xFFEFEFEF)
    private val ColorFFFFFFFF = Color(0xFFFFFFFF)
    private val ColorFFF7F7F7 = Color(0xFFF7F7F7)
    private val ColorFFE9EAEE = Color(0xFFE9EAEE)
    private val ColorFFE8E8E8 = Color(0xFFE8E8E8)
    private val ColorFFFFF2B0 = Color(0xFFFFF2B0)
    private val ColorFFABABAB = Color(0xFFABABAB)
    private val ColorFF717171 = Color(0xFF717171)
    private val ColorFFDADADA = Color(0xFFDADADA)
    /**
     * Takes Compose's predefined LightGray instead of a hex literal, so unlike its neighbours its
     * name does not state its ARGB value.
     */
    private val PresetColor = Color.LightGray
    /**
     * Same value as ColorFF229FFF, which accentColor exposes.
     */
    private val ColorFF229FFFSecond = Color(0xFF229FFF)
    /**
     * The accent blue at alpha 0x1A, 26 of 255 or about 10% opaque, built through the Int
     * overload.
     */
    private val Color1A229FFF = Color(0x1A229FFF)
    private val ColorFF229FFFThird = Color(0xFF229FFF)
    private val ColorFFF2F9FF = Color(0xFFF2F9FF)
    private val ColorFF62B4F5 = Color(0xFF62B4F5)
    private val ColorFFD8D8D8 = Color(0xFFD8D8D8)
    /**
     * Alpha 0x99 is 153 of 255, 60% opaque, and the literal is above 0x7FFFFFFF, so it goes
     * through the Long overload.
     */
    private val Color99E3E3E3 = Color(0x99E3E3E3)
    /**
     * Alpha 0x40 is 64 of 255, about 25% opaque black.
     */
    private val Color40000000 = Color(0x40000000)
    /**
     * Alpha 0xA8 is 168 of 255, about 66% opaque black.
     */
    private val ColorA8000000 = Color(0xA8000000)
    private val ColorFFBABABA = Color(0xFFBABABA)
    private val ColorFF7F7F7F = Color(0xFF7F7F7F)
    /**
     * Alpha 0x88 is 136 of 255, about 53% opaque.
     */
    private val Color88E8E8E8 = Color(0x88E8E8E8)
    private val ColorFFD9027D = Color(0xFFD9027D)
    private val ColorFFF2F9FFSecond = Color(0xFFF2F9FF)
    private val ColorFFF0F0F0 = Color(0xFFF0F0F0)
    private val ColorFFB5BB03 = Color(0xFFB5BB03)
    private val ColorFFE42107 = Color(0xFFE42107)
    private val ColorFF4533EB = Color(0xFF4533EB)
    private val ColorFF979797 = Color(0xFF979797)
    private val ColorFF0066FF = Color(0xFF0066FF)
    private val ColorFFAF593E = Color(0xFFAF593E)
    private val ColorFF01A368 = Color(0xFF01A368)
    private val ColorFFFF861F = Color(0xFFFF861F)
    private val ColorFFED0A3F = Color(0xFFED0A3F)
    private val ColorFFFF3F34 = Color(0xFFFF3F34)
    private val ColorFF76D7EA = Color(0xFF76D7EA)
    private val ColorFF8359A3 = Color(0xFF8359A3)
    private val ColorFFFBE870 = Color(0xFFFBE870)
    private val ColorFFC5E17A = Color(0xFFC5E17A)
    private val ColorFF000000Second = Color(0xFF000000)
    private val ColorFFFFFFFFSecond = Color(0xFFFFFFFF)
    private val ColorFF151414 = Color(0xFF151414)
    private val Color99000000 = Color(0x99000000)
    private val ColorFF505050 = Color(0xFF505050)
    private val ColorFFE1E1E1Second = Color(0xFFE1E1E1)
    /**
     * Alpha 0x80 is exactly the boundary: 0x80FFE877 is above 0x7FFFFFFF, so this literal is a
     * Long, at 128 of 255, about 50% opaque.
     */
    private val Color80FFE877 = Color(0x80FFE877)
    private val ColorFFCC0018 = Color(0xFFCC0018)
    private val ColorFF178C12 = Color(0xFF178C12)
    private val ColorFFF5F5F5 = Color(0xFFF5F5F5)
    private val ColorFFE10019 = Color(0xFFE10019)
    private val ColorFFFFD421 = Color(0xFFFFD421)
    private val ColorFF9FDC3A = Color(0xFF9FDC3A)
    private val ColorFF3ABB00 = Color(0xFF3ABB00)
    /**
     * Alpha 0x19 is 25 of 255, about 10% opaque black.
     */
    private val Color19000000 = Color(0x19000000)
    private val ColorFFE34C4C = Color(0xFFE34C4C)
    private val ColorFF75BFBC = Color(0xFF75BFBC)
    private val ColorFFF7B422 = Color(0xFFF7B422)
    /**
     * The F7B422 yellow above at alpha 0x33, 51 of 255 or 20% opaque.
     */
    private val Color33F7B422 = Color(0x33F7B422)
    /**
     * The 75BFBC teal at alpha 0x50, 80 of 255 or about 31% opaque.
     */
    private val Color5075BFBC = Color(0x5075BFBC)
    private val ColorFF75BFBCSecond = Color(0xFF75BFBC)
    private val ColorFF51BBFF = Color(0xFF51BBFF)
    private val ColorFF69BEFF = Color(0xFF69BEFF)
    /**
     * The same teal at 20% opacity, alpha 0x33.
     */
    private val Color3375BFBC = Color(0x3375BFBC)
    private val ColorFF338809 = Color(0xFF338809)
    private val ColorFF229FFFFourth = Color(0xFF229FFF)
    private val ColorFF1EB53ASecond = Color(0xFF1EB53A)
    private val ColorFFE42107Second = Color(0xFFE42107)
    private val ColorFF4533EBSecond = Color(0xFF4533EB)

    /** The accent of the screens' Compose content, such as the payment method icons. */
    val accentColor: Color = ColorFF229FFF

    /**
     * JvmStatic lets Java callers use ThemeColors.colorFFE6E6EA() without going through INSTANCE.
     * It and accentColor are the only values here visible outside the object.
     */
    @JvmStatic
    fun colorFFE6E6EA(): Long = ColorFFE6E6EA.value.toLong()
}
