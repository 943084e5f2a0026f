/*
 * Follows two invoice paths from the order list in MyInvoiceActivity. In the first, the first
 * row's existing invoice is reissued to a company found through SelectCompanyActivity's keyword
 * search, and the result is then viewed. In the second, the second row's order gets its first
 * invoice with a personal title. Each screen is built from the intent the previous one started.
 * The company search result is handed back to the form with receiveResult, as its activity result.
 */
package com.torvatix.appname.ui.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.MineScreens.STUDENT
import com.torvatix.appname.ui.mine.MineScreens.awaitServer
import com.torvatix.appname.ui.mine.MineScreens.layout
import com.torvatix.appname.ui.mine.MineScreens.login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Invoices: the order list, the application form (company title with its search and the special invoice, personal title), the invoice applied for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineInvoiceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anInvoiceIsReissuedToACompanyFoundByKeywordAndCanBeViewed() {
        login(STUDENT, "123456")
        val orders = Robolectric.buildActivity(MyInvoiceActivity::class.java).setup().get()
        awaitServer()
        // The list is laid out first because RecyclerView has no child rows before layout.
        layout(orders)
        val row = orders.findViewById<RecyclerView>(R.id.rv_invoice)!!.getChildAt(0)
        // the first order has an invoice already: view it, or re-issue it once
        row.findViewById<TextView>(R.id.tv_invoice_application_viewing)!!.performClick()
        val viewIntent = shadowOf(orders).nextStartedActivity
        // The view intent is kept for the end of the test, where it opens the invoice after the
        // reissue.
        assertEquals(8001, viewIntent.getIntExtra("OrderInvoiceId", 0))
        row.findViewById<View>(R.id.ll_invoice_reissuance)!!.performClick()
        val applyIntent = shadowOf(orders).nextStartedActivity
        assertEquals(ApplyForInvoiceActivity::class.java.name, applyIntent.component!!.className)
        assertTrue(applyIntent.getBooleanExtra("invoiceReissuance", false))

        val form = Robolectric.buildActivity(ApplyForInvoiceActivity::class.java, applyIntent).setup().get()
        // The first order's amount, 980.0, is filled in before any input; the view page later
        // shows it as 980.0元.
        assertEquals("980.0", form.findViewById<TextView>(R.id.tv_invoice_amount)!!.text.toString())
        // the header starts empty, so a company invoice without one is refused
        form.findViewById<TextView>(R.id.tv_issue_an_invoice)!!.performClick()
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast())
        form.findViewById<TextView>(R.id.et_invoice_header)!!.performClick()
        // Tapping the header starts the company search for a result, so its intent is taken from
        // nextStartedActivityForResult rather than nextStartedActivity.
        val searchIntent = shadowOf(form).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SelectCompanyActivity::class.java, searchIntent).setup().get()
        search.findViewById<TextView>(R.id.et_select_company_text)!!.text = "物业"
        // The search runs on the typed keyword, and awaitServer lets its answer fill the list.
        awaitServer()
        layout(search)
        val companies = search.findViewById<RecyclerView>(R.id.rv_company)!!
        // Exactly one company matches the keyword 物业.
        assertEquals(1, companies.childCount)
        companies.getChildAt(0).performClick()
        assertTrue(search.isFinishing)
        // The search screen's result intent is fed back to the form by hand, which fills both the
        // header and the tax number.
        shadowOf(form).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        assertEquals("广州某物业管理有限公司", form.findViewById<TextView>(R.id.et_invoice_header)!!.text.toString())
        assertEquals("91440101MA5XXXXXX1", form.findViewById<TextView>(R.id.et_company_tax_number)!!.text.toString())

        // a company may have the special invoice
        form.findViewById<View>(R.id.rb_electronic_special_ticket)!!.performClick()
        form.findViewById<TextView>(R.id.tv_issue_an_invoice)!!.performClick()
        awaitServer()
        assertTrue(form.isFinishing)

        val view = Robolectric.buildActivity(ViewInvoiceApplicationActivity::class.java, viewIntent).setup().get()
        awaitServer()
        assertEquals("电子专票", view.mBind.tvInvoiceType.text.toString())
        assertEquals("广州某物业管理有限公司", view.findViewById<TextView>(R.id.tv_invoiceTitleType)!!.text.toString())
        assertEquals("91440101MA5XXXXXX1", view.findViewById<TextView>(R.id.tv_InvoiceNumber)!!.text.toString())
        assertEquals("980.0元", view.findViewById<TextView>(R.id.tv_invoiceMoney)!!.text.toString())
    }

    @Test
    fun anOrderWithoutAnInvoiceGetsOneWithAPersonalTitleAndShowsIt() {
        login(STUDENT, "123456")
        val page = Robolectric.buildActivity(MyInvoiceActivity::class.java).setup()
        val orders = page.get()
        awaitServer()
        layout(orders)
        // Row 1 is an order with no invoice yet, as its button text 发票申请 shows.
        val apply = orders.findViewById<RecyclerView>(R.id.rv_invoice)!!.getChildAt(1)
            .findViewById<TextView>(R.id.tv_invoice_application_viewing)!!
        assertEquals("发票申请", apply.text.toString())
        apply.performClick()
        val form = Robolectric.buildActivity(ApplyForInvoiceActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        assertEquals("680.0", form.findViewById<TextView>(R.id.tv_invoice_amount)!!.text.toString())
        form.findViewById<View>(R.id.rb_individual_non_enterprise_unit)!!.performClick()
        // Choosing the personal title fills the header with the user's name, 张三, without anything
        // typed.
        assertEquals("张三", form.findViewById<TextView>(R.id.et_invoice_header)!!.text.toString())
        form.findViewById<TextView>(R.id.tv_issue_an_invoice)!!.performClick()
        awaitServer()
        assertTrue(form.isFinishing)

        // Resuming the list makes it load again, so row 1's button turns from 发票申请 to 查看申请.
        page.pause().resume()
        awaitServer()
        // The list is laid out again after the reload, so row 1 is read from the current rows.
        layout(orders)
        val viewing = orders.findViewById<RecyclerView>(R.id.rv_invoice)!!.getChildAt(1)
            .findViewById<TextView>(R.id.tv_invoice_application_viewing)!!
        assertEquals("查看申请", viewing.text.toString())
        viewing.performClick()
        val view = Robolectric.buildActivity(ViewInvoiceApplicationActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        awaitServer()
        assertEquals("张三", view.findViewById<TextView>(R.id.tv_invoiceTitleType)!!.text.toString())
        // The view page reports the personal header type as 个人 and repeats the amount followed by
        // 元.
        assertEquals("个人", view.findViewById<TextView>(R.id.tv_headuptype)!!.text.toString())
        assertEquals("680.0元", view.findViewById<TextView>(R.id.tv_invoiceMoney)!!.text.toString())
    }
}
