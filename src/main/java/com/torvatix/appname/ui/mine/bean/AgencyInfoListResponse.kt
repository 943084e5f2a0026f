package com.torvatix.appname.ui.mine.bean

/**
 * 机构信息
 * @property Address String 地址
 * @property AgencyEnrollNumber Int 机构报名数
 * @property AgencyUID String 机构UID
 * @property Brand String 品牌名称
 * @property BrandID Int 品牌ID
 * @property BrandIntro String 品牌介绍
 * @property BusinessLicenseImgUrl String 营业执照url
 * @property CerRateNew Any 证书率（新）
 * @property CertRate Any 证书率
 * @property CertStudentNumber Any 证件学员数
 * @property City String 城市
 * @property CityID Int 市ID
 * @property ClassRoomOneImgUrl String 教室图 1
 * @property ClassRoomTwoImgUrl String 教室图 2
 * @property ContactPerson String 联系人
 * @property ContactPersonPhoneNumber String 联系人电话
 * @property CreateTime String 创建时间
 * @property CreateUserID Int 创建人ID
 * @property ExamNumber Any 考试学员数
 * @property ID Int ID
 * @property Intro String 机构介绍
 * @property IsBrand Boolean 是否是品牌
 * @property IsDeleted Boolean 是否已删除
 * @property IsEnable Boolean 是否启用
 * @property LearnNumber Any 学习学生数
 * @property LearnNumberGtZero Any 学习数大于0的学生数
 * @property LessonQRCodeImgUrl String 课程二维码url
 * @property Name String 名称
 * @property OperationOneImgUrl String 运营图 1
 * @property OperationTwoImgUrl String 运营图 2
 * @property PassRate Double 通过率
 * @property PassStudentNumber Any 通过学员数
 * @property ProgramList Any 课程列表
 * @property Province String 省
 * @property ProvinceID Int 省ID
 * @property ReceptionOneImgUrl String 接待图 1
 * @property ReceptionTwoImgUrl String 接待图 2
 * @property Region String 区（县）
 * @property RegionID Int 区（县）ID
 * @property RegisteredCapital Int 注册资本
 * @property Remarks Any 备注
 * @property ScaleCount Int 规模数量
 * @property SchoolLicenceImgUrl String 办学许可证url
 * @property Status Int 状态
 * @property Town Any 镇
 * @property TownID Any 镇ID
 * @property TrainStudentNumber Int 培训学员数
 * @property TrainingMethod String 培训方式
 * @property WechatAppletHomePageUrl String 小程序首页url
 * @property WechatAppletID String 小程序ID
 */
data class AgencyInfoListResponse(
    val Address: String,
    val AgencyEnrollNumber: Int,
    val AgencyUID: String,
    val Brand: String,
    val BrandID: Int,
    val BrandIntro: String,
    val BusinessLicenseImgUrl: String,
    val CerRateNew: Any,
    val CertRate: Any,
    val CertStudentNumber: Any,
    val City: String,
    val CityID: Int,
    val ClassRoomOneImgUrl: String,
    val ClassRoomTwoImgUrl: String,
    val ContactPerson: String,
    val ContactPersonPhoneNumber: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val ExamNumber: Any,
    val ID: Int,
    val Intro: String,
    val IsBrand: Boolean,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val LearnNumber: Any,
    val LearnNumberGtZero: Any,
    val LessonQRCodeImgUrl: String,
    val Name: String,
    val OperationOneImgUrl: String,
    val OperationTwoImgUrl: String,
    val PassRate: Double,
    val PassStudentNumber: Any,
    val ProgramList: Any,
    val Province: String,
    val ProvinceID: Int,
    val ReceptionOneImgUrl: String,
    val ReceptionTwoImgUrl: String,
    val Region: String,
    val RegionID: Int,
    val RegisteredCapital: Int,
    val Remarks: Any,
    val ScaleCount: Int,
    val SchoolLicenceImgUrl: String,
    val Status: Int,
    val Town: Any,
    val TownID: Any,
    val TrainStudentNumber: Int,
    val TrainingMethod: String,
    val WechatAppletHomePageUrl: String,
    val WechatAppletID: String
)
