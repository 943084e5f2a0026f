/*
 * Wraps one process-wide MMKV store with typed getters and setters, and keeps app records there as
 * Gson JSON under keys from Constants. The user, course data, enroll plan and customer knowledge
 * records share one pattern: save serializes the whole object and get parses a fresh one, so
 * editing a returned object changes nothing until it is saved again. Button IDs are mirrored in an
 * in-memory set, loaded once when the object initializes and rewritten in full after each change.
 * MMKV must already be initialized when KVUtil is first used, because its initializer opens the
 * default instance.
 */
package com.torvatix.appname.common.util

import android.content.SharedPreferences
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvatix.appname.ui.home.bean.EnrollPlan
import com.torvatix.appname.ui.mine.bean.CourseData
import com.torvatix.appname.ui.mine.bean.CustomerKnowledgeInfo
import com.torvatix.appname.ui.mine.bean.PersonalCenterResponseData
import com.tencent.mmkv.MMKV

/**
 * KV存储工具类
 */
object KVUtil {

    // 使用静态的defaultMMKV创建对象
    var kv: MMKV = MMKV.defaultMMKV()
    /**
     *  创建一个Gson 用于数据转换
    */
    val gson = Gson()

    /**
     * 内存中的按钮ID集合
     */
    private val buttonIdSet = mutableSetOf<String>()

    /**
     * Runs after the three fields above are set, since Kotlin runs initializers in declaration
     * order; placed above them, loadButtonIds would see kv and gson not yet initialized.
     */
    init {
        // 在初始化时加载按钮ID
        loadButtonIds()
    }

    /**
     * 从MMKV加载按钮ID集合
     */
    private fun loadButtonIds() {
        val jsonString = kv.decodeString("buttonIdSet")
        if (!jsonString.isNullOrEmpty()) {
            // A TypeToken keeps the Set<String> element type that erasure would otherwise lose, so
            // Gson builds a set of strings.
            val savedSetType = object : TypeToken<Set<String>>() {}.type
            // Malformed stored JSON makes fromJson throw here, during object initialization.
            val ids: Set<String> = gson.fromJson(jsonString, savedSetType)
            buttonIdSet.addAll(ids)
        }
    }

    /**
     * 将按钮ID集合保存到MMKV
     */
    private fun saveButtonIds() {
        // Rewrites the whole set under the same literal key that loadButtonIds reads; the two keys
        // must stay identical.
        val jsonString = gson.toJson(buttonIdSet)
        kv.encode("buttonIdSet", jsonString)
    }

    /**
     * 添加按钮ID，如果不存在
     */
    fun addButtonId(buttonId: String): Boolean {
        // A duplicate returns false and skips the write; only a new ID is added and persisted,
        // returning true.
        if (buttonIdSet.contains(buttonId)) {
            return false
        }
        buttonIdSet.add(buttonId)
        saveButtonIds()
        return true
    }

    /**
     * 清空按钮ID集合
     */
    fun clearButtonIds() {
        buttonIdSet.clear()
        saveButtonIds()
    }

    /**
     * 检查按钮ID是否存在
     */
    fun containsButtonId(buttonId: String): Boolean {
        // Checks memory only; storage is not reread after initialization.
        return buttonIdSet.contains(buttonId)
    }

    /**
     * 获取Boolean类型的值，默认不写，值为false
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defaultValue)
    }

    /**
     * 获取ByteArray类型的值，默认不写，值为null
     */
    fun getBytes(key: String, defaultValue: ByteArray? = null): ByteArray? {
        return kv.getBytes(key, defaultValue)
    }

    /**
     * Returns null when nothing is stored under the key; Gson also yields null for an empty stored
     * string.
     */
    fun getCourseData(): CourseData? {
        val jsonUser = kv.decodeString(Constants.USER_COURSE_DATA)
        if (jsonUser != null) {
            return gson.fromJson(jsonUser, CourseData::class.java)
        }
        return null
    }

    fun getCustomerKnowledgeInfo(): CustomerKnowledgeInfo? {
        val jsonUser = kv.decodeString(Constants.USER_MESSAGE)
        if (jsonUser != null) {
            return gson.fromJson(jsonUser, CustomerKnowledgeInfo::class.java)
        }
        return null
    }
    fun getEnrollPlan(): EnrollPlan? {
        val jsonUser = kv.decodeString(Constants.USER_ENROLLPLAN)
        if (jsonUser != null) {
            return gson.fromJson(jsonUser, EnrollPlan::class.java)
        }
        return null
    }

    /**
     * 获取Float类型的值，默认不写，值为0
     */
    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return kv.getFloat(key, defaultValue)
    }

    /**
     * 获取Int类型的值，默认不写，值为0
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        return kv.getInt(key, defaultValue)
    }

    /** 智能学习弹窗 **/
    fun getIntelligentLearningPop(): String? {
        return kv.getString("IntelligentLearning", null)
    }

    /**
     * 获取Long类型的值，默认不写，值为0
     */
    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return kv.getLong(key, defaultValue)
    }

    /**
     * 获取Parcelable类型的值
     * @param key String
     * @return T?
     */
    inline fun <reified T : Parcelable> getParcelable(
        key: String
    ): T? {
        // Being public inline with a reified T, this lets callers write getParcelable<Foo>(key);
        // it also requires kv to stay public.
        return kv.decodeParcelable(
            key,
            T::class.java
        )
    }

    /**
     * 获取String类型的值，默认不写，值为null
     */
    fun getString(key: String, defaultValue: String? = null): String? {
        return kv.getString(key, defaultValue)
    }

    /** The stored records as properties, as most callers read them. */
    val user: PersonalCenterResponseData?
        @JvmName("userProperty") get() = getUser()
    /**
     * These getters are renamed with JvmName because the default getUser-style getter would clash
     * with the function of the same JVM name; every read parses storage again.
     */
    val courseData: CourseData?
        @JvmName("courseDataProperty") get() = getCourseData()
    val enrollPlan: EnrollPlan?
        @JvmName("enrollPlanProperty") get() = getEnrollPlan()
    val customerKnowledgeInfo: CustomerKnowledgeInfo?
        @JvmName("customerKnowledgeInfoProperty") get() = getCustomerKnowledgeInfo()
    val intelligentLearningPop: String?
        @JvmName("intelligentLearningPopProperty") get() = getIntelligentLearningPop()

    fun getUser(): PersonalCenterResponseData? {
        val jsonUser = kv.decodeString(Constants.USER_KEY)
        if (jsonUser != null) {
            return gson.fromJson(jsonUser, PersonalCenterResponseData::class.java)
        }
        return null
    }

    /**
     * Dispatches on the runtime type; any other value, including null or a Double, writes nothing
     * and leaves an existing entry untouched.
     */
    fun put(key: String, value: Any?) {
        when (value) {
            is Boolean -> kv.putBoolean(key, value)
            is ByteArray -> kv.putBytes(key, value)
            is Float -> kv.putFloat(key, value)
            is Int -> kv.putInt(key, value)
            is Long -> kv.putLong(key, value)
            is String -> kv.putString(key, value)
        }
    }

    fun <T : Parcelable> putParcelable(
        key: String, t: T
    ): Boolean {
        // Returns MMKV's success flag for the write.
        return kv.encode(key, t)
    }

    fun remove(key: String): SharedPreferences.Editor {
        return kv.remove(key)
    }

    /** 人员信息弹窗**/
    fun saveCourseData(user: CourseData) {
        // Replaces any earlier record under USER_COURSE_DATA; getCourseData parses it back.
        val json = gson.toJson(user)
        kv.encode(Constants.USER_COURSE_DATA, json)
    }

    /** 保存知识管理*/
    fun saveCustomerKnowledgeInfo(customerKnowledgeInfo: CustomerKnowledgeInfo) {
        val json = gson.toJson(customerKnowledgeInfo)
        kv.encode(Constants.USER_MESSAGE, json)
    }
    fun saveEnrollPlan(user: EnrollPlan) {
        val json = gson.toJson(user)
        kv.encode(Constants.USER_ENROLLPLAN, json)
    }

    /** 智能学习弹窗**/
    fun saveIntelligentLearningPop(buttonIds: String) {
        // Stored as plain text, not JSON, under the literal key that getIntelligentLearningPop
        // reads.
        kv.putString("IntelligentLearning", buttonIds)
    }

    /** 个人信息保存**/
    fun saveUser(user: PersonalCenterResponseData) {
        val json = gson.toJson(user)
        kv.encode(Constants.USER_KEY, json)
    }

    fun updateUser(updateFields: PersonalCenterResponseData.() -> Unit) {
        // With no stored user, the lambda is never run and nothing is written.
        val user = getUser() ?: return // 如果用户为空则返回
        updateFields(user) // 更新用户字段
        // The lambda edits the parsed instance itself, so serializing that same instance is what
        // persists its changes.
        saveUser(user) // 保存更新后的用户信息
    }
}
