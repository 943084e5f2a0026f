/*
 * Shows the signed-in user's order list for invoicing and sends each row to an invoice apply or
 * view screen, or to a web page built from the server's reply. onResume asks MineViewModel for the
 * list by school id, and LiveData observers set up in init fill the adapter, open the apply
 * dialog, or build and open the web link. Both dialog callbacks build a JSON body from the row
 * last tapped, kept in mMyLessonList, and post it through getInvoiceRise, whose reply comes back
 * through the mInvoiceRise observer. mEnterprisesIndividuals and mEnterpriseWay hold the choice
 * made in each dialog and pick the link form there.
 */
package com.torvatix.appname.ui.mine

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyInvoiceBinding
import com.torvatix.appname.dialog.InvoiceApplyDialog
import com.torvatix.appname.dialog.InvoiceApplyDialogListener
import com.torvatix.appname.dialog.InvoiceApplyDialogWayListener
import com.torvatix.appname.dialog.InvoiceApplyWayDialog
import com.torvatix.appname.ui.home.adapter.MyInvoiceAdapter
import com.torvatix.appname.ui.mine.bean.InvoiceKPXXRead
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import com.torvatix.appname.ui.mine.bean.MyLessonList
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.window.ButtonPromptBoxWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyInvoiceActivity : BaseActivity<ActivityMyInvoiceBinding>(),
    InvoiceApplyDialogListener, InvoiceApplyDialogWayListener {

    private val mineViewModel : MineViewModel by viewModel<MineViewModel>()
    val stringList = listOf("","","")

    /**
     * Both constructor arguments are this activity, which implements the dialog listener
     * interfaces.
     */
    private val mInvoiceApplyDialog: InvoiceApplyDialog by lazy {
        InvoiceApplyDialog(this,this)
    }
    private val mInvoiceApplyWayDialog: InvoiceApplyWayDialog by lazy {
        InvoiceApplyWayDialog(this,this)
    }
    /**
     * lazy defers reading mBind.mainLl until first use, after the binding exists.
     */
    private val mButtonPromptBoxWindow: ButtonPromptBoxWindow by lazy {
        ButtonPromptBoxWindow(this,mBind.mainLl)
    }
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds isSuertype from onConfirmApply; it is never reset, so a value from an earlier dialog
     * still counts in the mInvoiceRise observer.
     */
    var mEnterprisesIndividuals: Int = 0
    /**
     * Holds isSuertype from onConfirmApplyWay and, like mEnterprisesIndividuals, keeps its last
     * value across requests.
     */
    var mEnterpriseWay: Int = 0
    /**
     * Stays 0 until the mInvoiceKPXXRead observer stores the reply's invoiceID; onConfirmApply
     * sends it as invoiceId.
     */
    var mInvoiceId: Int = 0
    var mMemberId: Int = 0


    lateinit var myInvoiceAdapter:MyInvoiceAdapter

    /**
     * Set on every row child click and read by both dialog callbacks and the mInvoiceRise
     * observer; reading it before any row is tapped throws UninitializedPropertyAccessException.
     */
    lateinit var mMyLessonList: MyLessonList
    /**
     * Puts the text on the clipboard as a plain-text clip labelled "label", then shows a toast.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showMsg("复制成功")
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_my_invoice
    }

    override fun init() {
        mBind.stbMyinvoice
            .setTitle("发票申请")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener{
                override fun onClickBack() {
                    finish()
                }
                override fun onClickOther() {

                }
            })
        // This loading dialog is dismissed by whichever callback of the list observer runs first.
        showLoadingDialog()
        myInvoiceAdapter = MyInvoiceAdapter(null,null)
        mBind.rvInvoice.adapter = myInvoiceAdapter
        linearLayoutManager = LinearLayoutManager(this@MyInvoiceActivity)
        mBind.rvInvoice.layoutManager = linearLayoutManager
        myInvoiceAdapter.setEmptyView(R.layout.empty_view_message)

        // Only these two child views trigger the listener below.
        myInvoiceAdapter.addChildClickViewIds(R.id.tv_invoice_application_viewing,R.id.ll_invoice_reissuance)
        myInvoiceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? MyLessonList ?: return@setOnItemChildClickListener
            mMyLessonList = item
            // For the label click, findViewById on the clicked view returns that view itself, so
            // its text decides where to go.
            val tv_invoice_application_viewing = view.findViewById<TextView>(R.id.tv_invoice_application_viewing)
            when (view.id) {
                R.id.tv_invoice_application_viewing->{
                    val text = tv_invoice_application_viewing.text.toString()
                    // Text matching neither label does nothing.
                    when(text){
                        "发票申请" ->{
                            LogUtil.i("打印下参数${mMyLessonList.invoiceId}")
                            val intent = Intent(this@MyInvoiceActivity,ApplyForInvoiceActivity::class.java)
                            intent.putExtra("mMyLessonList", mMyLessonList)
                            intent.putExtra("invoiceReissuance", false)
                            startActivity(intent)
                        }
                        "查看申请" ->{
                            val intent = Intent(this@MyInvoiceActivity,ViewInvoiceApplicationActivity::class.java)
                            intent.putExtra("OrderInvoiceId",mMyLessonList.invoiceId)
                            startActivity(intent)
                        }
                    }
                }
                // The reissue control opens the same screen as "发票申请" but with invoiceReissuance
                // set to true.
                R.id.ll_invoice_reissuance->{

                    val intent = Intent(this@MyInvoiceActivity,ApplyForInvoiceActivity::class.java)
                    intent.putExtra("mMyLessonList", mMyLessonList)
                    intent.putExtra("invoiceReissuance", true)
                    startActivity(intent)
                }
            }
        }
        //订单列表回调
        mineViewModel.mMyLessonList.observe(this,object : BaseStateObserver<List<MyLessonList>>(){
            @SuppressLint("NotifyDataSetChanged")
            override fun getRespDataSuccess(it: BaseResp<List<MyLessonList>>) {
                if (it.success){
                    // The old rows are cleared before setList; response!! throws if a successful
                    // reply carries no list.
                    if (myInvoiceAdapter.data.size>0) myInvoiceAdapter.data.clear()
                    myInvoiceAdapter.setList(it.response!!)
                    myInvoiceAdapter.notifyDataSetChanged()
                }else{
                    ToastUtil.showMsg(it.message)
                }
                // Dismissed on both success and failure paths.
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

        })
        //走公司类型或者走个人独特订单的回调
        mineViewModel.mInvoiceRise.observe(this,object : BaseStateObserver<InvoiceRise>(){
            override fun getRespDataSuccess(it: BaseResp<InvoiceRise>) {
                LogUtil.i("走不走申请之后返回的数据")
                if (!it.success){
                    ToastUtil.showMsg(it.message)
                    dismissLoadingDialog()
                    return
                }
                val mpage:String
                val string:String
                // The way dialog's choice is checked alongside the apply dialog's: with
                // mEnterpriseWay 0 and mEnterprisesIndividuals 2, the first branch sends invoiceId
                // with "feiqiye"; with either one at 1 (and neither at 2), invoiceContent is sent
                // with "qiye"; otherwise both stay empty.
                if (mEnterpriseWay == 2||mEnterprisesIndividuals == 2){
                    string = it.response!!.invoiceId.toString()
                    mpage = "feiqiye"
                }else if (mEnterpriseWay == 1||mEnterprisesIndividuals == 1){
                    string = it.response!!.invoiceContent.toString()
                    mpage = "qiye"
                }else{
                    string = ""
                    mpage = ""
                }
                var temp = ""
                // The "qiye" case passes the reply's invoiceContent as the info parameter; every
                // other case builds the invoice_kpxx page link.
                if (mpage=="qiye"){
                    temp = "https://fw11.shdzfp.com:38443/app/pdf/proVat?bm=YOUR_BM_CODE&info=$string"
                }else{
                    // Cuts the "/kaoshi/page" suffix to leave the base address.
                    val url = "https://x.training-portal.example/kaoshi/page".substringBeforeLast("/kaoshi/page")
                    // A status of 0 or below leaves the status parameter off; a status of 3
                    // appends "&status=3".
                    if (mMyLessonList.invoiceStatus <= 0){
                        temp ="$url/yunying/page/invoice/invoice_kpxx.html?invoiceid=${string}"
                    }else{
                        temp =
                            "$url/yunying/page/invoice/invoice_kpxx.html?invoiceid=${string}&status=${mMyLessonList.invoiceStatus}"
                    }
                }
                // Opens the web screen by its ARouter path, passing the link and title as string
                // extras.
                ARouter.getInstance()
                    .build("/ui/WebInvoiceActivity")
                    .withString("web_link", temp)
                    .withString("web_title", "申请发票")
                    .navigation()
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

        })
        //获取弹窗信息的回调
        mineViewModel.mInvoiceKPXXRead.observe(this,object : BaseStateObserver<InvoiceKPXXRead>(){
            override fun getRespDataSuccess(it: BaseResp<InvoiceKPXXRead>) {
                dismissLoadingDialog()
                if (it.success){
                    // The dialog is shown before setData receives the reply.
                    mInvoiceApplyDialog.show()
                    mInvoiceApplyDialog.setData(it.response!!)
                    // Kept for onConfirmApply, which sends it back as invoiceId.
                    mInvoiceId = it.response!!.invoiceID
                }else {
                    ToastUtil.showMsg(it.message)
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

        })
    }
    override fun onCloseDialog() {
    }

    override fun onConfirmApply(
        invType: Int,
        isSuertype: Int,
        email: String,
        fullName: String,
        mobilePhone: String) {

        // Stored before the request so the mInvoiceRise observer can choose the link form when the
        // reply arrives.
        mEnterprisesIndividuals = isSuertype
        val mJSON = JSONObject()
        mJSON.put("appType",4)
        // invType 1 is sent as 62 and any other value as 61; isSuertype 1 stays 1 and anything
        // else becomes 0.
        mJSON.put("invType",if (invType==1) 62 else 61)
        mJSON.put("invoiceId",mInvoiceId)
        // This path always marks the invoice as electronic.
        mJSON.put("isElectronic",1)
        mJSON.put("isSuertype",if (isSuertype==1) 1 else 0)
        mJSON.put("memberId",mMyLessonList.memberId)
        mJSON.put("sjEmail",email)
        mJSON.put("sjName",fullName)
        mJSON.put("sjPhone",mobilePhone)
        mJSON.put("staffId",0)
        mJSON.put("tradeNo",mMyLessonList.tradeNo)
        // Sent as a JSON request body; the reply is handled by the mInvoiceRise observer.
        val requestBody = mJSON.toString().toRequestBody("application/json".toMediaType())
        mineViewModel.getInvoiceRise(requestBody)
    }

    override fun onConfirmApplyWay(
        hasInvoice: Int,
        invoiceType: Int,
        isSuertype: Int
    ) {
        // Recorded so the mInvoiceRise observer can pick between invoiceId and invoiceContent.
        mEnterpriseWay = isSuertype
        val mJSON = JSONObject()
        mJSON.put("appType",4)
        // hasInvoice 1 sends invType 2, otherwise 0; invoiceType 1 sends isElectronic 0, any other
        // value sends 1.
        mJSON.put("invType",if (hasInvoice==1) 2 else 0)
        // Unlike onConfirmApply, the invoice id comes from the tapped row, not from the KPXX
        // reply.
        mJSON.put("invoiceId",mMyLessonList.invoiceId)
        mJSON.put("isElectronic",if (invoiceType==1) 0 else 1)
        mJSON.put("isSuertype",if (isSuertype==1) 1 else 0)
        mJSON.put("memberId",mMyLessonList.memberId)
        // This path sends no recipient details, so the three fields are blank.
        mJSON.put("sjEmail","")
        mJSON.put("sjName","")
        mJSON.put("sjPhone","")
        mJSON.put("staffId",0)
        mJSON.put("tradeNo",mMyLessonList.tradeNo)

        val requestBody = mJSON.toString().toRequestBody("application/json".toMediaType())
        mineViewModel.getInvoiceRise(requestBody)
    }

    override fun onResume() {
        super.onResume()
        val user = KVUtil.getUser()
        // The list reloads each time the screen resumes, including after returning from the apply
        // or view screens; a null user or schoolId is sent as the string "null".
        mineViewModel.getMyLessonList(user?.schoolId.toString())
    }
}
