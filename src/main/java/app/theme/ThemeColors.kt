package app.theme

import b1.p1_2
import b1.r1_2

/** Theme color values; each name gives the ARGB value it holds. */
object ThemeColors {
    /**
     * Literals of 0x80000000 and above, which includes every alpha of 0x80 or more, are Long in
     * Kotlin and go through c.
     */
    private val ColorFF229FFF = r1_2.c(0xFF229FFF)
    private val ColorFF3700B3 = r1_2.c(0xFF3700B3)
    private val ColorFF03DAC5 = r1_2.c(0xFF03DAC5)
    private val ColorFF696969 = r1_2.c(0xFF696969)
    private val ColorFF000000 = r1_2.c(0xFF000000)
    private val ColorFF282828 = r1_2.c(0xFF282828)
    private val ColorFF757575 = r1_2.c(0xFF757575)
    private val ColorFF6E6E6E = r1_2.c(0xFF6E6E6E)
    private val ColorFF9F9F9F = r1_2.c(0xFF9F9F9F)
    private val ColorFFE6E6EA = r1_2.c(0xFFE6E6EA)
    private val ColorFFFBFBFB = r1_2.c(0xFFFBFBFB)
    private val ColorFFE1E1E1 = r1_2.c(0xFFE1E1E1)
    private val ColorFFBDBDBD = r1_2.c(0xFFBDBDBD)
    private val ColorFFF2F2F2 = r1_2.c(0xFFF2F2F2)
    private val ColorFFF3F4F8 = r1_2.c(0xFFF3F4F8)
    /**
     * Alpha below 0x80 makes the hex literal fit an Int, so entries like this one go through b
     * instead of c. Here 0x4D is 77 of 255, about 30% opaque.
     */
    private val Color4D6E6E6E = r1_2.b(0x4D6E6E6E)
    private val ColorFF1EB53A = r1_2.c(0xFF1EB53A)
    private val ColorFFF7A30E = r1_2.c(0xFFF7A30E)
    private val ColorFFDC241F = r1_2.c(0xFFDC241F)
    private val ColorFF0380BD = r1_2.c(0xFF0380BD)
    private val ColorFFD21C44 = r1_2.c(0xFFD21C44)
    private val ColorFF1CBC5F = r1_2.c(0xFF1CBC5F)
    private val ColorFFD4D007 = r1_2.c(0xFFD4D007)
    private val ColorFFFF6F00 = r1_2.c(0xFFFF6F00)
    private val ColorFFEFEFEF = r1_2.c(0xFFEFEFEF)
    private val ColorFFFFFFFF = r1_2.c(0xFFFFFFFF)
    private val ColorFFF7F7F7 = r1_2.c(0xFFF7F7F7)
    private val ColorFFE9EAEE = r1_2.c(0xFFE9EAEE)
    private val ColorFFE8E8E8 = r1_2.c(0xFFE8E8E8)
    private val ColorFFFFF2B0 = r1_2.c(0xFFFFF2B0)
    private val ColorFFABABAB = r1_2.c(0xFFABABAB)
    private val ColorFF717171 = r1_2.c(0xFF717171)
    private val ColorFFDADADA = r1_2.c(0xFFDADADA)
    private val PresetColor = p1_2.b.d()
    /**
     * Holds the same ARGB value as ColorFF229FFF but is a separate field, so changing one does not
     * change the other. The other Second, Third and Fourth entries work the same way.
     */
    private val ColorFF229FFFSecond = r1_2.c(0xFF229FFF)
    private val Color1A229FFF = r1_2.b(0x1A229FFF)
    private val ColorFF229FFFThird = r1_2.c(0xFF229FFF)
    private val ColorFFF2F9FF = r1_2.c(0xFFF2F9FF)
    private val ColorFF62B4F5 = r1_2.c(0xFF62B4F5)
    private val ColorFFD8D8D8 = r1_2.c(0xFFD8D8D8)
    private val Color99E3E3E3 = r1_2.c(0x99E3E3E3)
    private val Color40000000 = r1_2.b(0x40000000)
    private val ColorA8000000 = r1_2.c(0xA8000000)
    private val ColorFFBABABA = r1_2.c(0xFFBABABA)
    private val ColorFF7F7F7F = r1_2.c(0xFF7F7F7F)
    private val Color88E8E8E8 = r1_2.c(0x88E8E8E8)
    private val ColorFFD9027D = r1_2.c(0xFFD9027D)
    private val ColorFFF2F9FFSecond = r1_2.c(0xFFF2F9FF)
    private val ColorFFF0F0F0 = r1_2.c(0xFFF0F0F0)
    private val ColorFFB5BB03 = r1_2.c(0xFFB5BB03)
    private val ColorFFE42107 = r1_2.c(0xFFE42107)
    private val ColorFF4533EB = r1_2.c(0xFF4533EB)
    private val ColorFF979797 = r1_2.c(0xFF979797)
    private val ColorFF0066FF = r1_2.c(0xFF0066FF)
    private val ColorFFAF593E = r1_2.c(0xFFAF593E)
    private val ColorFF01A368 = r1_2.c(0xFF01A368)
    private val ColorFFFF861F = r1_2.c(0xFFFF861F)
    private val ColorFFED0A3F = r1_2.c(0xFFED0A3F)
    private val ColorFFFF3F34 = r1_2.c(0xFFFF3F34)
    private val ColorFF76D7EA = r1_2.c(0xFF76D7EA)
    private val ColorFF8359A3 = r1_2.c(0xFF8359A3)
    private val ColorFFFBE870 = r1_2.c(0xFFFBE870)
    private val ColorFFC5E17A = r1_2.c(0xFFC5E17A)
    private val ColorFF000000Second = r1_2.c(0xFF000000)
    private val ColorFFFFFFFFSecond = r1_2.c(0xFFFFFFFF)
    private val ColorFF151414 = r1_2.c(0xFF151414)
    private val Color99000000 = r1_2.c(0x99000000)
    private val ColorFF505050 = r1_2.c(0xFF505050)
    private val ColorFFE1E1E1Second = r1_2.c(0xFFE1E1E1)
    private val Color80FFE877 = r1_2.c(0x80FFE877)
    private val ColorFFCC0018 = r1_2.c(0xFFCC0018)
    private val ColorFF178C12 = r1_2.c(0xFF178C12)
    private val ColorFFF5F5F5 = r1_2.c(0xFFF5F5F5)
    private val ColorFFE10019 = r1_2.c(0xFFE10019)
    private val ColorFFFFD421 = r1_2.c(0xFFFFD421)
    private val ColorFF9FDC3A = r1_2.c(0xFF9FDC3A)
    private val ColorFF3ABB00 = r1_2.c(0xFF3ABB00)
    private val Color19000000 = r1_2.b(0x19000000)
    private val ColorFFE34C4C = r1_2.c(0xFFE34C4C)
    private val ColorFF75BFBC = r1_2.c(0xFF75BFBC)
    private val ColorFFF7B422 = r1_2.c(0xFFF7B422)
    private val Color33F7B422 = r1_2.b(0x33F7B422)
    private val Color5075BFBC = r1_2.b(0x5075BFBC)
    private val ColorFF75BFBCSecond = r1_2.c(0xFF75BFBC)
    private val ColorFF51BBFF = r1_2.c(0xFF51BBFF)
    private val ColorFF69BEFF = r1_2.c(0xFF69BEFF)
    private val Color3375BFBC = r1_2.b(0x3375BFBC)
    private val ColorFF338809 = r1_2.c(0xFF338809)
    private val ColorFF229FFFFourth = r1_2.c(0xFF229FFF)
    private val ColorFF1EB53ASecond = r1_2.c(0xFF1EB53A)
    private val ColorFFE42107Second = r1_2.c(0xFFE42107)
    private val ColorFF4533EBSecond = r1_2.c(0xFF4533EB)

    /**
     * JvmStatic lets Java callers use ThemeColors.colorFFE6E6EA() without going through INSTANCE.
     * It is the only value here visible outside the object.
     */
    @JvmStatic
    fun colorFFE6E6EA(): Long = ColorFFE6E6EA
}
