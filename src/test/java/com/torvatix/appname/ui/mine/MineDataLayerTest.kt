/*
 * Checks two view-model requests against TestBackend. Each test sets the backend's answer and
 * calls the method. It then reads the result from the holder the screens watch, and checks the
 * method, path and query or body the backend recorded.
 */
package com.torvatix.appname.ui.mine

import com.torvatix.appname.TestBackend
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.ui.mine.viewmodel.WorkBenChesViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineDataLayerTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * ProvinceCityDistrictPopupWindow takes mRegionAreaListByCityId once and then requests: the
     * result must land in that same holder.
     */
    @Test
    fun regionListLandsInTheHolderTakenBeforeTheRequest() {
        TestBackend.answer(
            """{"response":[{"categoryName":"玄武区","cintFlagOne":320102}],"success":true,"status":200,"message":""}"""
        )
        val vm = GlobalContext.get().get<MineViewModel>()
        val holder = vm.mRegionAreaListByCityId

        // The city id is passed as a string and sent unchanged as cityId=320100.
        vm.getRegionAreaListByCityId("320100")

        val result = TestBackend.awaitFinal(holder)
        val request = TestBackend.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/appProjectInfo/getRegionAreaListByCityId", request.path)
        assertEquals("cityId=320100", request.query)
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, result.responseState)
        // Both fields of the single list entry are checked, so the name and the numeric id must
        // both be mapped, from categoryName and cintFlagOne.
        assertEquals("玄武区", result.response!!.single().categoryName)
        assertEquals(320102, result.response!!.single().cintFlagOne)
    }

    /** The scan and supplementary sign-in screens post the record and watch mAddMemberSignRecord. */
    @Test
    fun signRecordIsPostedWithItsBodyIntoAddMemberSignRecord() {
        TestBackend.answer("""{"response":null,"success":true,"status":200,"message":"补签成功"}""")
        val vm = GlobalContext.get().get<WorkBenChesViewModel>()
        val json = """{"enrollId":7,"isArrived":false,"lessonId":3,"memberId":11}"""

        // The caller builds the JSON body; the exact body check below shows it reaches the server
        // unchanged.
        vm.addMemberSignRecord(json.toRequestBody("application/json".toMediaType()))

        val result = TestBackend.awaitFinal(vm.mAddMemberSignRecord)
        val request = TestBackend.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/appStudent/addMemberSignRecord", request.path)
        assertEquals(json, request.body)
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, result.responseState)
        // A null response still counts as REQUEST_SUCCESS here, and the server's message is
        // carried through to result.message.
        assertEquals("补签成功", result.message)
    }
}
