/*
 * Unit tests, without Robolectric, of the pricing and order rules on the domain models. product()
 * builds products with any number of dated prices and an optional discount. ago() places dates
 * relative to now, so the price windows hold whenever the test runs. Group and superproduct checks
 * put those products into ProductParentVariantBO and SuperproductDetails, and cart checks use
 * ProductOrderBO. Refund and voucher checks build a HistoryOrderBO through history(). BigDecimal
 * results are compared with assertEquals, so the scale must match as well, as in 22.70 against
 * 22.7.
 */
package shop

import app.catalog2.SuperproductDetails
import app.orders.getFinalDiscounts
import app.orders.isCancellable
import app.orders.toRefundOrder
import app.orders.getVoucherStatus
import app.orders.ItemSaleStatus
import com.melnenex.domain.usecase.models.catalog.PriceDiscountBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductParentVariantBO
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.catalog.TripTypeBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.OrderInvoiceBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO
import com.melnenex.domain.usecase.models.orders.TicketOrderItemDiscountBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.melnenex.domain.usecase.models.orders.VoucherDataBO
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shop's rules on the catalog and order models: prices, discounts, cart totals, refunds, voucher states. */
class ShopRulesTest {

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000, as a Long, so days * day in ago() is computed in
     * Long.
     */
    private val day = 86_400_000L
    private fun ago(days: Int) = Date(System.currentTimeMillis() - days * day)

    /**
     * priceWithDiscount is set after construction, and it is null when no discount is passed.
     */
    private fun product(code: String, vararg prices: ProductPriceBO, discount: PriceDiscountBO? = null) = ProductBO(
        code, code, null, null, ProductTypeBO.TITOL_TRANSPORT, null, null, null, "TMB", null, null,
        true, false, null, code, false, false, null, 10, prices.toList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), false, false, emptyList(), emptyList()
    ).apply { priceWithDiscount = discount }

    @Test
    fun pricesFollowTheActiveWindowAndTheLowestVariant() {
        // expired ran from ten days ago to yesterday, current opened yesterday with no end, and
        // future opens tomorrow.
        val expired = ProductPriceBO(9.0, ago(10), ago(1))
        val current = ProductPriceBO(11.35, ago(1), null)
        val future = ProductPriceBO(5.0, Date(System.currentTimeMillis() + day), null)
        val single = product("T1", expired, future, current)
        // Only current's window contains now, so 11.35 wins although it comes last in the list.
        assertEquals(11.35, single.finalPrice, 0.0)
        // With no price active now, the final price is 0.0.
        assertEquals(0.0, product("T0", future).finalPrice, 0.0)
        // a zero discounted price falls back to the list price
        single.priceWithDiscount = PriceDiscountBO("T1", 0.0, null)
        assertEquals(11.35, single.finalPriceWithDiscount, 0.0)

        val cheap = product("T2", ProductPriceBO(8.0, ago(1), null))
        val unpriced = product("T3")
        val group = ProductParentVariantBO("G", arrayListOf(unpriced, single, cheap), emptyList())
        // The group takes the lowest price among variants that have one: T3 has none and is not
        // counted as 0.0, so 8.0 beats 11.35.
        assertEquals(8.0, group.finalPrice, 0.0)
        val superproduct = SuperproductDetails().apply { products.addAll(listOf(group, single)) }
        assertEquals(8.0, superproduct.getLowestPrice(), 0.0)
        // The best offer is found inside the group's variants, not only among the superproduct's
        // direct products.
        assertEquals("T2", superproduct.getBestOffer()?.code)
    }

    @Test
    fun discountsPickTheSmallestAndGroupByCode() {
        val a = product("A", ProductPriceBO(10.0, ago(1), null), discount = PriceDiscountBO("A", 9.0, 10.0))
        val b = product("B", ProductPriceBO(10.0, ago(1), null), discount = PriceDiscountBO("B", 7.5, 25.0))
        val group = ProductParentVariantBO("G", arrayListOf(product("C"), a, b), emptyList())
        // Each figure is a minimum over its own field: the discounted price 7.5 comes from B and
        // the percentage 10.0 from A, while C, with no discount, is skipped.
        assertEquals(7.5, group.discount!!, 0.0)
        assertEquals(10.0, group.discountPercentage!!, 0.0)
        assertTrue(group.hasDiscount())
        // B is the best offer because its discounted 7.5 is below A's 9.0.
        assertEquals("B", SuperproductDetails().apply { products.add(group) }.getBestOffer()?.code)

        fun item(p: ProductBO, amount: Double) = TicketsOrderItemBO().apply {
            product = p
            quantity = 1
            itemDiscounts = listOf(TicketOrderItemDiscountBO(discountCode = "D1", finalAmount = amount, discountValue = 1.0, discountAmount = amount, discountName = "Promo"))
        }
        // Both items carry code D1, so they merge into one final discount of 1.0 + 2.5 = 3.5, and
        // each item's amount is kept as a concept, in order.
        val finals = listOf(item(a, 1.0), item(b, 2.5)).getFinalDiscounts(group)
        assertEquals(1, finals.size)
        assertEquals(3.5, finals[0].totalAmount, 0.0)
        assertEquals(listOf(1.0, 2.5), finals[0].discountConcepts?.map { it.finalAmount })
    }

    @Test
    fun cartMergesTheSameProductAndSumsTheTotal() {
        val ticket = product("T10", ProductPriceBO(11.35, ago(1), null))
        val pass = product("P2", ProductPriceBO(2.55, ago(1), null))
        val order = ProductOrderBO(ticket, 2)
        // 2 × 11.35 = 22.70, with scale 2.
        assertEquals(BigDecimal("22.70"), order.finalAmount)
        // The second ticket line merges into the first, making a quantity of 3, while the pass
        // becomes a new item.
        order.addTicketsOrderItems(arrayListOf(TicketsOrderItemBO.create(ticket, ticket, 1, null), TicketsOrderItemBO.create(pass, pass, 3, null)))
        assertEquals(2, order.items!!.size)
        assertEquals(3, order.items!![0].quantity)
        // 3 × 11.35 + 3 × 2.55 = 34.05 + 7.65 = 41.70.
        assertEquals(BigDecimal("41.70"), order.productAmount)
        // With no discounts, the final amount equals the product amount.
        assertEquals(order.productAmount, order.finalAmount)
    }

    @Test
    fun cartAddsOnlyToTheItemOfTheSameBooking() {
        val tour = product("E1", ProductPriceBO(20.0, ago(1), null))
        // Each booking is the same tour on a trip dated day or 2 * day after Date(0).
        fun booked(at: Long) = TicketsOrderItemBO.create(tour, tour, 1, TripsAvailableBO(9, Date(at), "T", "E1", TripTypeBO.CIRCULAR))
        val order = ProductOrderBO(arrayListOf(booked(day), booked(2 * day)))
        order.addTicketsOrderItems(arrayListOf(booked(day)))
        // The new booking for the first date joins that item, giving 2, while the other date keeps
        // 1.
        assertEquals(listOf(2, 1), order.items!!.map { it.quantity })
    }

    /**
     * The amounts are 22.70, 1.00 and 21.70, which is 22.70 − 1.00. A null status gives one
     * VoucherDataBO with its default fields, and each invoice status becomes one OrderInvoiceBO.
     */
    private fun history(status: ProductOrderStatusBO?, vararg invoices: ItemSaleStatus) = HistoryOrderBO(
        "O1", null, "Ticket", Date(), null, BigDecimal("22.70"), BigDecimal("1.00"), BigDecimal("21.70"),
        emptyList(), status?.let { listOf(VoucherDataBO(voucherStatus = it)) } ?: listOf(VoucherDataBO()),
        invoices.map { OrderInvoiceBO(true, "A/1", it) }, "TARGETA", "VENDA", null, emptyList()
    )

    @Test
    fun refundsNegateTheOrderAndNeedBalancedInvoices() {
        val order = history(ProductOrderStatusBO.PENDENT_BESCANVI, ItemSaleStatus.CompletaReav)
        // A lone CompletaReav invoice, with no NegativaCompletaReav to balance it, makes the order
        // not cancellable.
        assertFalse(order.isCancellable())
        assertTrue(history(ProductOrderStatusBO.PENDENT_BESCANVI, ItemSaleStatus.CompletaReav, ItemSaleStatus.NegativaCompletaReav).isCancellable())
        // A BESCANVIAT voucher with a Simple invoice can be cancelled.
        assertTrue(history(ProductOrderStatusBO.BESCANVIAT, ItemSaleStatus.Simple).isCancellable())
        // toRefundOrder still builds a refund from this order, although it is not cancellable.
        val refund = order.toRefundOrder()
        assertEquals("DEVOLUCIO", refund.orderType)
        assertEquals("O1", refund.originalOrderCode)
        // The amounts are negated: the final 21.70 becomes −21.70 and the discount 1.00 becomes
        // −1.00.
        assertEquals(BigDecimal("-21.70"), refund.finalAmount)
        assertEquals(BigDecimal("-1.00"), refund.discountAmount)
    }

    @Test
    fun voucherStatesOfAnOrder() {
        // A voucher with default fields reads as ANULLAT and cannot be cancelled.
        assertEquals(ProductOrderStatusBO.ANULLAT, history(null).getVoucherStatus())
        assertFalse(history(null).isCancellable())
        assertEquals(ProductOrderStatusBO.BESCANVIAT, history(ProductOrderStatusBO.BESCANVIAT).getVoucherStatus())
        val none = history(ProductOrderStatusBO.ANULLAT).copy(vouchers = null)
        // With vouchers set to null the status is NULL, which differs from the ANULLAT given by a
        // default voucher.
        assertEquals(ProductOrderStatusBO.NULL, none.getVoucherStatus())
    }
}
