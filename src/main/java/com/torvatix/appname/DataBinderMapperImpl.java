/*
 * Resolves Android layout resource ids and root-view tags to the binding classes for this app's
 * data-bound layouts. getDataBinder first translates an R.layout id into a dense internal id from
 * 1 to 122 through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag, and then
 * routes the internal id to one of three switch methods. Each of those methods checks the tag
 * against the one expected string before constructing the binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id, and convertBrIdToString turns a binding variable id into
 * its name. All tables are static and filled once at class initialization, so instances carry no
 * state; unknown ids give null or 0, while a known layout with a missing or mismatched tag throws.
 */
package com.torvatix.appname;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvatix.appname.databinding.ActivityAboutBindingImpl;
import com.torvatix.appname.databinding.ActivityAboutusBindingImpl;
import com.torvatix.appname.databinding.ActivityAccuracyScoreBindingImpl;
import com.torvatix.appname.databinding.ActivityApplyForInvoiceBindingImpl;
import com.torvatix.appname.databinding.ActivityCamerarecognitionBindingImpl;
import com.torvatix.appname.databinding.ActivityCertificatepreviewBindingImpl;
import com.torvatix.appname.databinding.ActivityCertificationinformationBindingImpl;
import com.torvatix.appname.databinding.ActivityChangeTrainingInstitutionBindingImpl;
import com.torvatix.appname.databinding.ActivityChangeexamitemsBindingImpl;
import com.torvatix.appname.databinding.ActivityChangepasswordBindingImpl;
import com.torvatix.appname.databinding.ActivityChapterExercisesBindingImpl;
import com.torvatix.appname.databinding.ActivityChapterListBindingImpl;
import com.torvatix.appname.databinding.ActivityCollectionDetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityCustomerdetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityCustomerserviceBindingImpl;
import com.torvatix.appname.databinding.ActivityElectronicAttendanceSignInBindingImpl;
import com.torvatix.appname.databinding.ActivityExaminterfaceBindingImpl;
import com.torvatix.appname.databinding.ActivityExpertIecturesBindingImpl;
import com.torvatix.appname.databinding.ActivityFeedbackBindingImpl;
import com.torvatix.appname.databinding.ActivityFirefighterBindingImpl;
import com.torvatix.appname.databinding.ActivityFirefightersOurunitBindingImpl;
import com.torvatix.appname.databinding.ActivityFirefightersOurunitCopyBindingImpl;
import com.torvatix.appname.databinding.ActivityForgotPasswordBindingImpl;
import com.torvatix.appname.databinding.ActivityGenerateqrcodeBindingImpl;
import com.torvatix.appname.databinding.ActivityGostudyBindingImpl;
import com.torvatix.appname.databinding.ActivityGradesQueryBindingImpl;
import com.torvatix.appname.databinding.ActivityHelpcenterBindingImpl;
import com.torvatix.appname.databinding.ActivityHmtBindingImpl;
import com.torvatix.appname.databinding.ActivityInstitutionaldetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityIntelligentLearningBindingImpl;
import com.torvatix.appname.databinding.ActivityIntelligentLearningCompletionInterfaceBindingImpl;
import com.torvatix.appname.databinding.ActivityInvoiceIssuancePlatformBindingImpl;
import com.torvatix.appname.databinding.ActivityJobindustryBindingImpl;
import com.torvatix.appname.databinding.ActivityLawsRegulationsBindingImpl;
import com.torvatix.appname.databinding.ActivityLearningExperienceBindingImpl;
import com.torvatix.appname.databinding.ActivityLearningProgressBindingImpl;
import com.torvatix.appname.databinding.ActivityLegalRegulatoryBindingImpl;
import com.torvatix.appname.databinding.ActivityLoginBindingImpl;
import com.torvatix.appname.databinding.ActivityMainBindingImpl;
import com.torvatix.appname.databinding.ActivityModelExamWthAdvanceExamBindingImpl;
import com.torvatix.appname.databinding.ActivityMyCheckInBindingImpl;
import com.torvatix.appname.databinding.ActivityMyCollectionBindingImpl;
import com.torvatix.appname.databinding.ActivityMyCoursesBindingImpl;
import com.torvatix.appname.databinding.ActivityMyCoursesOrderDetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityMyInvoiceBindingImpl;
import com.torvatix.appname.databinding.ActivityMyWrongQuestionBindingImpl;
import com.torvatix.appname.databinding.ActivityMycertificateBindingImpl;
import com.torvatix.appname.databinding.ActivityMycertificateDetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityMyexamBindingImpl;
import com.torvatix.appname.databinding.ActivityMygradesBindingImpl;
import com.torvatix.appname.databinding.ActivityMygradesDetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityMyinformationBindingImpl;
import com.torvatix.appname.databinding.ActivityMyinformationPerfectBindingImpl;
import com.torvatix.appname.databinding.ActivityMylearningBindingImpl;
import com.torvatix.appname.databinding.ActivityMymessageBindingImpl;
import com.torvatix.appname.databinding.ActivityMymessagedetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityNationalExaminationAssessmentBindingImpl;
import com.torvatix.appname.databinding.ActivityOnlinemessageBindingImpl;
import com.torvatix.appname.databinding.ActivityPdfBindingImpl;
import com.torvatix.appname.databinding.ActivityPolyWeiBindingImpl;
import com.torvatix.appname.databinding.ActivityPromotionSalaryIncreaseTreasureBindingImpl;
import com.torvatix.appname.databinding.ActivityRebindphonenumberBindingImpl;
import com.torvatix.appname.databinding.ActivityRegisterBindingImpl;
import com.torvatix.appname.databinding.ActivityRegistrationPayBindingImpl;
import com.torvatix.appname.databinding.ActivityRegistrationSelectBindingImpl;
import com.torvatix.appname.databinding.ActivityScancodeBindingImpl;
import com.torvatix.appname.databinding.ActivitySearchStudentsBindingImpl;
import com.torvatix.appname.databinding.ActivitySecuritymanagementBindingImpl;
import com.torvatix.appname.databinding.ActivitySelectcompanyBindingImpl;
import com.torvatix.appname.databinding.ActivityShowImageBindingImpl;
import com.torvatix.appname.databinding.ActivitySignInManagementBindingImpl;
import com.torvatix.appname.databinding.ActivitySignInManagementDetailsBindingImpl;
import com.torvatix.appname.databinding.ActivitySimulationPracticalWebBindingImpl;
import com.torvatix.appname.databinding.ActivitySplashBindingImpl;
import com.torvatix.appname.databinding.ActivityStarttheExamBindingImpl;
import com.torvatix.appname.databinding.ActivitySupplementarySignInBindingImpl;
import com.torvatix.appname.databinding.ActivityTenThousandPeopleRollsBindingImpl;
import com.torvatix.appname.databinding.ActivityTestBindingImpl;
import com.torvatix.appname.databinding.ActivityTextureCameraBindingImpl;
import com.torvatix.appname.databinding.ActivityUnitperformanceDutiesBindingImpl;
import com.torvatix.appname.databinding.ActivityViewInvoiceApplicationBindingImpl;
import com.torvatix.appname.databinding.ActivityViewProjectDetailsBindingImpl;
import com.torvatix.appname.databinding.ActivityViewTrainingProgramsBindingImpl;
import com.torvatix.appname.databinding.ActivityWebBindingImpl;
import com.torvatix.appname.databinding.ActivityWebMessageBindingImpl;
import com.torvatix.appname.databinding.ActivityWebOverallBindingImpl;
import com.torvatix.appname.databinding.AutonomousLearningBindingImpl;
import com.torvatix.appname.databinding.ControlLayoutBindingImpl;
import com.torvatix.appname.databinding.FireFacilitiesBindingImpl;
import com.torvatix.appname.databinding.FireSafetyEducationBindingImpl;
import com.torvatix.appname.databinding.FirefighterTrainingBindingImpl;
import com.torvatix.appname.databinding.FragmentAboutBindingImpl;
import com.torvatix.appname.databinding.FragmentCustomerBindingImpl;
import com.torvatix.appname.databinding.FragmentHome3BindingImpl;
import com.torvatix.appname.databinding.FragmentHomeBindingImpl;
import com.torvatix.appname.databinding.FragmentLawsRegulationsBindingImpl;
import com.torvatix.appname.databinding.FragmentLawsRegulationsPageBindingImpl;
import com.torvatix.appname.databinding.FragmentLoginidnumberBindingImpl;
import com.torvatix.appname.databinding.FragmentMineBindingImpl;
import com.torvatix.appname.databinding.FragmentOperatorSocietyTrainingBindingImpl;
import com.torvatix.appname.databinding.FragmentPracticeBindingImpl;
import com.torvatix.appname.databinding.FragmentPromotionCustomerBindingImpl;
import com.torvatix.appname.databinding.FragmentRegistrationPaymentBindingImpl;
import com.torvatix.appname.databinding.FragmentScreenSlidePageBindingImpl;
import com.torvatix.appname.databinding.FragmentScreenSlidePageCollectionBindingImpl;
import com.torvatix.appname.databinding.FragmentSeeTheQuestionBindingImpl;
import com.torvatix.appname.databinding.FragmentSocietyTrainingOperatorBindingImpl;
import com.torvatix.appname.databinding.FragmentSocietyTrainingSwitchBindingImpl;
import com.torvatix.appname.databinding.FragmentSwitchingProjectsBindingImpl;
import com.torvatix.appname.databinding.FragmentTrainingProgramBindingImpl;
import com.torvatix.appname.databinding.FragmentUpgradeClassTypeBindingImpl;
import com.torvatix.appname.databinding.FragmentVerificationphoneBindingImpl;
import com.torvatix.appname.databinding.FragmentVideoQuizPageBindingImpl;
import com.torvatix.appname.databinding.FragmentWorkbenchesBindingImpl;
import com.torvatix.appname.databinding.IntelligentLearningBindingImpl;
import com.torvatix.appname.databinding.ItemIntelligenceTestRvBindingImpl;
import com.torvatix.appname.databinding.ItemPersonnelListRvBindingImpl;
import com.torvatix.appname.databinding.NationalCivilServiceExamBindingImpl;
import com.torvatix.appname.databinding.OnlineExamBindingImpl;
import com.torvatix.appname.databinding.ProfessionalEducationInFireProtectionBindingImpl;
import com.torvatix.appname.databinding.PromotionQuestionCollectGradesBindingImpl;
import com.torvatix.appname.databinding.RegisteredFireEngineerTrainingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract DataBinderMapper contract for this module's own layouts; layouts and
 * variable ids belonging to libraries are left to the mappers returned by collectDependencies. The
 * class declares no instance fields, so every instance reads the same static tables and any number
 * of instances behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 122 with no gaps and no duplicates, and 0 is never assigned, which
   * getDataBinder relies on because SparseIntArray.get returns 0 for a missing key. The numbers
   * follow the sorted order of the layout file names, not the order of these declarations, so a
   * few constants below appear out of numeric sequence; only the values matter, since every use
   * compares by value.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Holds 2 because activity_about sorts before activity_aboutus: a name that is a prefix of
   * another comes first. The two tags differ only by the letters us, and equals compares whole
   * strings, so neither tag is accepted for the other layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCURACYSCORE = 3;

  private static final int LAYOUT_ACTIVITYAPPLYFORINVOICE = 4;

  private static final int LAYOUT_ACTIVITYCAMERARECOGNITION = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFORMATION = 7;

  /**
   * Holds 9 although declared before the constant holding 8: the file name
   * activity_change_training_institution sorts ahead of activity_changeexamitems because the
   * underscore (character code 95) precedes the letter e (code 101), so the institution layout
   * took 8 and this one 9.
   */
  private static final int LAYOUT_ACTIVITYCHANGEEXAMITEMS = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  /**
   * Holds 8, one below the two constants declared just above it. The routing switch in
   * getDataBinder matches by value, so the number, not the position here, decides which method
   * serves it; 8 lies in the range 1 to 50 handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCHANGETRAININGINSTITUTION = 8;

  private static final int LAYOUT_ACTIVITYCHAPTEREXERCISES = 11;

  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 12;

  private static final int LAYOUT_ACTIVITYCOLLECTIONDETAILS = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 15;

  private static final int LAYOUT_ACTIVITYELECTRONICATTENDANCESIGNIN = 16;

  private static final int LAYOUT_ACTIVITYEXAMINTERFACE = 17;

  private static final int LAYOUT_ACTIVITYEXPERTIECTURES = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 19;

  private static final int LAYOUT_ACTIVITYFIREFIGHTER = 20;

  private static final int LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT = 21;

  /**
   * Holds 22: this file name extends activity_firefighters_ourunit with _copy, so it sorts
   * directly after it and takes the next number. Its tag,
   * layout/activity_firefighters_ourunit_copy_0, is a separate string matched only by its own
   * case, so the two layouts never accept each other's views.
   */
  private static final int LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY = 22;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYGENERATEQRCODE = 24;

  private static final int LAYOUT_ACTIVITYGOSTUDY = 25;

  private static final int LAYOUT_ACTIVITYGRADESQUERY = 26;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 27;

  private static final int LAYOUT_ACTIVITYHMT = 28;

  private static final int LAYOUT_ACTIVITYINSTITUTIONALDETAILS = 29;

  private static final int LAYOUT_ACTIVITYINTELLIGENTLEARNING = 30;

  private static final int LAYOUT_ACTIVITYINTELLIGENTLEARNINGCOMPLETIONINTERFACE = 31;

  private static final int LAYOUT_ACTIVITYINVOICEISSUANCEPLATFORM = 32;

  private static final int LAYOUT_ACTIVITYJOBINDUSTRY = 33;

  private static final int LAYOUT_ACTIVITYLAWSREGULATIONS = 34;

  private static final int LAYOUT_ACTIVITYLEARNINGEXPERIENCE = 35;

  private static final int LAYOUT_ACTIVITYLEARNINGPROGRESS = 36;

  private static final int LAYOUT_ACTIVITYLEGALREGULATORY = 37;

  private static final int LAYOUT_ACTIVITYLOGIN = 38;

  /**
   * Holds 39. A root view tagged layout/activity_main_0, bound with R.layout.activity_main, is
   * routed through the first range and ends up as an ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 39;

  /**
   * Holds 40, the last activity layout before the activity_my_ block; the next number, 41, belongs
   * to activity_my_check_in even though that constant is declared three constants further down.
   */
  private static final int LAYOUT_ACTIVITYMODELEXAMWTHADVANCEEXAM = 40;

  /**
   * Holds 47, after the six activity_my_ layouts numbered 41 to 46: in the sorted file names every
   * name starting with activity_my_ comes before activity_mycertificate, because the underscore
   * precedes the letter c.
   */
  private static final int LAYOUT_ACTIVITYMYCERTIFICATE = 47;

  private static final int LAYOUT_ACTIVITYMYCERTIFICATEDETAILS = 48;

  /**
   * Holds 41, the first of the activity_my_ block; together with 42 to 46 it fills the numbers
   * between the model-exam layout at 40 and the mycertificate layouts at 47 and 48.
   */
  private static final int LAYOUT_ACTIVITYMYCHECKIN = 41;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 42;

  private static final int LAYOUT_ACTIVITYMYCOURSES = 43;

  private static final int LAYOUT_ACTIVITYMYCOURSESORDERDETAILS = 44;

  /**
   * Holds 49. From 41 to 53 the values interleave in declaration order (47, 48, 41, 42, 43, 44,
   * 49, 50, 51, 52, 53, 45, 54, 55, 56, 46), which changes nothing because each constant is only
   * ever compared by value.
   */
  private static final int LAYOUT_ACTIVITYMYEXAM = 49;

  /**
   * Holds 50, the highest id served by internalGetViewDataBinding0; getDataBinder's first case
   * group ends with this constant, so the boundary between the first and second dispatch method
   * lies between 50 and 51.
   */
  private static final int LAYOUT_ACTIVITYMYGRADES = 50;

  /**
   * Holds 51, which opens the second dispatch group: getDataBinder sends ids 51 to 100 to
   * internalGetViewDataBinding1, and this is that method's first case.
   */
  private static final int LAYOUT_ACTIVITYMYGRADESDETAILS = 51;

  private static final int LAYOUT_ACTIVITYMYINFORMATION = 52;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONPERFECT = 53;

  /**
   * Holds 45, following the sorted names activity_my_courses_order_details (44),
   * activity_my_invoice (45), activity_my_wrong_question (46), although this declaration sits
   * among the constants for 51 to 54.
   */
  private static final int LAYOUT_ACTIVITYMYINVOICE = 45;

  private static final int LAYOUT_ACTIVITYMYLEARNING = 54;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 55;

  private static final int LAYOUT_ACTIVITYMYMESSAGEDETAILS = 56;

  private static final int LAYOUT_ACTIVITYMYWRONGQUESTION = 46;

  /**
   * Holds 57; from here the constants are again declared in ascending numeric order up to 89.
   */
  private static final int LAYOUT_ACTIVITYNATIONALEXAMINATIONASSESSMENT = 57;

  private static final int LAYOUT_ACTIVITYONLINEMESSAGE = 58;

  private static final int LAYOUT_ACTIVITYPDF = 59;

  private static final int LAYOUT_ACTIVITYPOLYWEI = 60;

  private static final int LAYOUT_ACTIVITYPROMOTIONSALARYINCREASETREASURE = 61;

  private static final int LAYOUT_ACTIVITYREBINDPHONENUMBER = 62;

  private static final int LAYOUT_ACTIVITYREGISTER = 63;

  private static final int LAYOUT_ACTIVITYREGISTRATIONPAY = 64;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSELECT = 65;

  private static final int LAYOUT_ACTIVITYSCANCODE = 66;

  private static final int LAYOUT_ACTIVITYSEARCHSTUDENTS = 67;

  private static final int LAYOUT_ACTIVITYSECURITYMANAGEMENT = 68;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 69;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 70;

  private static final int LAYOUT_ACTIVITYSIGNINMANAGEMENT = 71;

  private static final int LAYOUT_ACTIVITYSIGNINMANAGEMENTDETAILS = 72;

  private static final int LAYOUT_ACTIVITYSIMULATIONPRACTICALWEB = 73;

  private static final int LAYOUT_ACTIVITYSPLASH = 74;

  private static final int LAYOUT_ACTIVITYSTARTTHEEXAM = 75;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTARYSIGNIN = 76;

  private static final int LAYOUT_ACTIVITYTENTHOUSANDPEOPLEROLLS = 77;

  private static final int LAYOUT_ACTIVITYTEST = 78;

  private static final int LAYOUT_ACTIVITYTEXTURECAMERA = 79;

  private static final int LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES = 80;

  private static final int LAYOUT_ACTIVITYVIEWINVOICEAPPLICATION = 81;

  private static final int LAYOUT_ACTIVITYVIEWPROJECTDETAILS = 82;

  private static final int LAYOUT_ACTIVITYVIEWTRAININGPROGRAMS = 83;

  /**
   * Holds 84; activity_web, activity_web_message and activity_web_overall take 84, 85 and 86, the
   * bare activity_web first because it is a prefix of the other two names.
   */
  private static final int LAYOUT_ACTIVITYWEB = 84;

  private static final int LAYOUT_ACTIVITYWEBMESSAGE = 85;

  private static final int LAYOUT_ACTIVITYWEBOVERALL = 86;

  /**
   * Holds 87, the first layout whose file name starts with neither activity_ nor fragment_; the
   * numbering simply continues through the sorted names, where a comes before c and f.
   */
  private static final int LAYOUT_AUTONOMOUSLEARNING = 87;

  private static final int LAYOUT_CONTROLLAYOUT = 88;

  /**
   * 89, 90 and 91 go to fire_facilities, fire_safety_education and firefighter_training in that
   * order: fire_ followed by f sorts before fire_ followed by s, and both sort before firef
   * because the underscore precedes f.
   */
  private static final int LAYOUT_FIREFACILITIES = 89;

  /**
   * Holds 91 although declared before the constant holding 90, as explained above. Both values
   * fall in the range 51 to 100, so both are served by internalGetViewDataBinding1 whatever their
   * order here.
   */
  private static final int LAYOUT_FIREFIGHTERTRAINING = 91;

  private static final int LAYOUT_FIRESAFETYEDUCATION = 90;

  private static final int LAYOUT_FRAGMENTABOUT = 92;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 93;

  /**
   * Holds 94 for fragment_home, while fragment_home3 below gets 95: a name that is a prefix of
   * another sorts first, so the shorter name gets the lower number even though the imports list
   * the home3 binding first.
   */
  private static final int LAYOUT_FRAGMENTHOME = 94;

  private static final int LAYOUT_FRAGMENTHOME3 = 95;

  private static final int LAYOUT_FRAGMENTLAWSREGULATIONS = 96;

  private static final int LAYOUT_FRAGMENTLAWSREGULATIONSPAGE = 97;

  private static final int LAYOUT_FRAGMENTLOGINIDNUMBER = 98;

  private static final int LAYOUT_FRAGMENTMINE = 99;

  /**
   * Holds 100, the last id served by internalGetViewDataBinding1; the second case group in
   * getDataBinder ends with this constant.
   */
  private static final int LAYOUT_FRAGMENTOPERATORSOCIETYTRAINING = 100;

  /**
   * Holds 101, the start of the third group, ids 101 to 122, which getDataBinder hands to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPRACTICE = 101;

  private static final int LAYOUT_FRAGMENTPROMOTIONCUSTOMER = 102;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPAYMENT = 103;

  private static final int LAYOUT_FRAGMENTSCREENSLIDEPAGE = 104;

  private static final int LAYOUT_FRAGMENTSCREENSLIDEPAGECOLLECTION = 105;

  private static final int LAYOUT_FRAGMENTSEETHEQUESTION = 106;

  private static final int LAYOUT_FRAGMENTSOCIETYTRAININGOPERATOR = 107;

  private static final int LAYOUT_FRAGMENTSOCIETYTRAININGSWITCH = 108;

  private static final int LAYOUT_FRAGMENTSWITCHINGPROJECTS = 109;

  private static final int LAYOUT_FRAGMENTTRAININGPROGRAM = 110;

  private static final int LAYOUT_FRAGMENTUPGRADECLASSTYPE = 111;

  private static final int LAYOUT_FRAGMENTVERIFICATIONPHONE = 112;

  private static final int LAYOUT_FRAGMENTVIDEOQUIZPAGE = 113;

  private static final int LAYOUT_FRAGMENTWORKBENCHES = 114;

  /**
   * Holds 115. intelligent_learning is a different layout from activity_intelligent_learning at
   * 30: each has its own tag and binding class, and a view tagged for one is rejected when bound
   * with the other's layout id.
   */
  private static final int LAYOUT_INTELLIGENTLEARNING = 115;

  /**
   * Holds 116; this and 117 are the two item_ layouts. Like every layout here they are bound
   * through the single-view getDataBinder, since the multi-view variant handles no layout.
   */
  private static final int LAYOUT_ITEMINTELLIGENCETESTRV = 116;

  private static final int LAYOUT_ITEMPERSONNELLISTRV = 117;

  private static final int LAYOUT_NATIONALCIVILSERVICEEXAM = 118;

  private static final int LAYOUT_ONLINEEXAM = 119;

  private static final int LAYOUT_PROFESSIONALEDUCATIONINFIREPROTECTION = 120;

  private static final int LAYOUT_PROMOTIONQUESTIONCOLLECTGRADES = 121;

  /**
   * Holds 122, the highest internal id and also the number of layouts; the capacity 122 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys matches this count.
   */
  private static final int LAYOUT_REGISTEREDFIREENGINEERTRAINING = 122;

  /**
   * Translates an Android R.layout resource id into the dense internal id used by the switches. A
   * layout id not present here reads back as 0, which getDataBinder treats as not one of this
   * module's layouts and answers with null. The capacity 122 is the number of entries the static
   * block below adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Filled once when the class is initialized, which happens before any static or instance
    // method here can read the table. Each put pairs one R.layout constant with its internal id;
    // for example activity_login maps to 38 and fragment_practice to 101. Each R.layout value is a
    // distinct resource id, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_accuracy_score, LAYOUT_ACTIVITYACCURACYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_apply_for_invoice, LAYOUT_ACTIVITYAPPLYFORINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_camerarecognition, LAYOUT_ACTIVITYCAMERARECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_certificatepreview, LAYOUT_ACTIVITYCERTIFICATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_certificationinformation, LAYOUT_ACTIVITYCERTIFICATIONINFORMATION);
    // The two change-related layouts are put in file-name order, which is also numeric order, 8
    // then 9, while their constants above were declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_change_training_institution, LAYOUT_ACTIVITYCHANGETRAININGINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_changeexamitems, LAYOUT_ACTIVITYCHANGEEXAMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_chapter_exercises, LAYOUT_ACTIVITYCHAPTEREXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_chapter_list, LAYOUT_ACTIVITYCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_collection_details, LAYOUT_ACTIVITYCOLLECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_customerdetails, LAYOUT_ACTIVITYCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_customerservice, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_electronic_attendance_sign_in, LAYOUT_ACTIVITYELECTRONICATTENDANCESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_examinterface, LAYOUT_ACTIVITYEXAMINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_expert_iectures, LAYOUT_ACTIVITYEXPERTIECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_firefighter, LAYOUT_ACTIVITYFIREFIGHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_firefighters_ourunit, LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_firefighters_ourunit_copy, LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_generateqrcode, LAYOUT_ACTIVITYGENERATEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_gostudy, LAYOUT_ACTIVITYGOSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_grades_query, LAYOUT_ACTIVITYGRADESQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_helpcenter, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_hmt, LAYOUT_ACTIVITYHMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_institutionaldetails, LAYOUT_ACTIVITYINSTITUTIONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_intelligent_learning, LAYOUT_ACTIVITYINTELLIGENTLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_intelligent_learning_completion_interface, LAYOUT_ACTIVITYINTELLIGENTLEARNINGCOMPLETIONINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_invoice_issuance_platform, LAYOUT_ACTIVITYINVOICEISSUANCEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_jobindustry, LAYOUT_ACTIVITYJOBINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_laws_regulations, LAYOUT_ACTIVITYLAWSREGULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_learning_experience, LAYOUT_ACTIVITYLEARNINGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_learning_progress, LAYOUT_ACTIVITYLEARNINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_legal_regulatory, LAYOUT_ACTIVITYLEGALREGULATORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_model_exam_wth_advance_exam, LAYOUT_ACTIVITYMODELEXAMWTHADVANCEEXAM);
    // From this entry to the mycertificate details entry the ids read 41 to 48 in ascending order,
    // showing the sorted-name numbering that the constant declarations above obscure.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_my_check_in, LAYOUT_ACTIVITYMYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_my_courses, LAYOUT_ACTIVITYMYCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_my_courses_order_details, LAYOUT_ACTIVITYMYCOURSESORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_my_invoice, LAYOUT_ACTIVITYMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_my_wrong_question, LAYOUT_ACTIVITYMYWRONGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_mycertificate, LAYOUT_ACTIVITYMYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_mycertificate_details, LAYOUT_ACTIVITYMYCERTIFICATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_myexam, LAYOUT_ACTIVITYMYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_mygrades, LAYOUT_ACTIVITYMYGRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_mygrades_details, LAYOUT_ACTIVITYMYGRADESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_myinformation, LAYOUT_ACTIVITYMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_myinformation_perfect, LAYOUT_ACTIVITYMYINFORMATIONPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_mylearning, LAYOUT_ACTIVITYMYLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_mymessage, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_mymessagedetails, LAYOUT_ACTIVITYMYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_national_examination_assessment, LAYOUT_ACTIVITYNATIONALEXAMINATIONASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_onlinemessage, LAYOUT_ACTIVITYONLINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    // Holds the pairing for 60; reading this block top to bottom gives internal ids 1 to 122 in
    // ascending order without gaps, so it is the easiest place to check the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_poly_wei, LAYOUT_ACTIVITYPOLYWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_promotion_salary_increase_treasure, LAYOUT_ACTIVITYPROMOTIONSALARYINCREASETREASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_rebindphonenumber, LAYOUT_ACTIVITYREBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_registration_pay, LAYOUT_ACTIVITYREGISTRATIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_registration_select, LAYOUT_ACTIVITYREGISTRATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_scancode, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_search_students, LAYOUT_ACTIVITYSEARCHSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_securitymanagement, LAYOUT_ACTIVITYSECURITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_selectcompany, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_sign_in_management, LAYOUT_ACTIVITYSIGNINMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_sign_in_management_details, LAYOUT_ACTIVITYSIGNINMANAGEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_simulation_practical_web, LAYOUT_ACTIVITYSIMULATIONPRACTICALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_startthe_exam, LAYOUT_ACTIVITYSTARTTHEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_supplementary_sign_in, LAYOUT_ACTIVITYSUPPLEMENTARYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_ten_thousand_people_rolls, LAYOUT_ACTIVITYTENTHOUSANDPEOPLEROLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_texture_camera, LAYOUT_ACTIVITYTEXTURECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_unitperformance_duties, LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_view_invoice_application, LAYOUT_ACTIVITYVIEWINVOICEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_view_project_details, LAYOUT_ACTIVITYVIEWPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_view_training_programs, LAYOUT_ACTIVITYVIEWTRAININGPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_web_message, LAYOUT_ACTIVITYWEBMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.activity_web_overall, LAYOUT_ACTIVITYWEBOVERALL);
    // First entry whose file name has no activity_ prefix; its id 87 continues directly from
    // activity_web_overall at 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.autonomous_learning, LAYOUT_AUTONOMOUSLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.control_layout, LAYOUT_CONTROLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fire_facilities, LAYOUT_FIREFACILITIES);
    // Put in file-name order: fire_safety_education with 90 before firefighter_training with 91,
    // both routed to the second dispatch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fire_safety_education, LAYOUT_FIRESAFETYEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.firefighter_training, LAYOUT_FIREFIGHTERTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    // fragment_home gets 94 and fragment_home3 gets 95; both lie in 51 to 100 and so reach
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_home3, LAYOUT_FRAGMENTHOME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_laws_regulations, LAYOUT_FRAGMENTLAWSREGULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_laws_regulations_page, LAYOUT_FRAGMENTLAWSREGULATIONSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_loginidnumber, LAYOUT_FRAGMENTLOGINIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_operator_society_training, LAYOUT_FRAGMENTOPERATORSOCIETYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_promotion_customer, LAYOUT_FRAGMENTPROMOTIONCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_registration_payment, LAYOUT_FRAGMENTREGISTRATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_screen_slide_page, LAYOUT_FRAGMENTSCREENSLIDEPAGE);
    // Holds the pairing for 105: fragment_screen_slide_page_collection follows
    // fragment_screen_slide_page at 104 because the shorter name is its prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_screen_slide_page_collection, LAYOUT_FRAGMENTSCREENSLIDEPAGECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_see_the_question, LAYOUT_FRAGMENTSEETHEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_society_training_operator, LAYOUT_FRAGMENTSOCIETYTRAININGOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_society_training_switch, LAYOUT_FRAGMENTSOCIETYTRAININGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_switching_projects, LAYOUT_FRAGMENTSWITCHINGPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_training_program, LAYOUT_FRAGMENTTRAININGPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_upgrade_class_type, LAYOUT_FRAGMENTUPGRADECLASSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_verificationphone, LAYOUT_FRAGMENTVERIFICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_video_quiz_page, LAYOUT_FRAGMENTVIDEOQUIZPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.fragment_workbenches, LAYOUT_FRAGMENTWORKBENCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.intelligent_learning, LAYOUT_INTELLIGENTLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.item_intelligence_test_rv, LAYOUT_ITEMINTELLIGENCETESTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.item_personnel_list_rv, LAYOUT_ITEMPERSONNELLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.national_civil_service_exam, LAYOUT_NATIONALCIVILSERVICEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.online_exam, LAYOUT_ONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.professional_education_in_fire_protection, LAYOUT_PROFESSIONALEDUCATIONINFIREPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.promotion_question_collect_grades, LAYOUT_PROMOTIONQUESTIONCOLLECTGRADES);
    // Last entry, with the highest internal id, 122. After this block the table holds 122 keys,
    // one for each internal-id constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvatix.appname.R.layout.registered_fire_engineer_training, LAYOUT_REGISTEREDFIREENGINEERTRAINING);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts only the one tag string
   * made of layout/, the layout file name and _0, and passes the component and root view unchanged
   * to the matching binding constructor. Any other tag throws IllegalArgumentException whose
   * message names the expected layout and includes the tag received, so the failure shows both
   * sides of the mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases appear in file-name order, so the case for 8 comes before the case for 9 and the
    // mycertificate cases follow the wrong-question case; a switch matches by value, so this order
    // has no effect on the result.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal rather than on tag keeps the comparison from throwing if
        // tag were null: a null tag would just fail the test and reach the exception below.
        // getDataBinder already rejects a null tag before calling this method.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the internal id matches but the tag does not, for example a tag of
        // layout/activity_about_1 or a tag belonging to another layout; the message then reads The
        // tag for activity_about is invalid. Received: followed by the tag's string form.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2. Each case pairs exactly one internal id with one tag and one binding class; no tag
      // is shared between cases, so a view can satisfy at most one of them.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_aboutus_0".equals(tag)) {
          return new ActivityAboutusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCURACYSCORE: {
        if ("layout/activity_accuracy_score_0".equals(tag)) {
          return new ActivityAccuracyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accuracy_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYFORINVOICE: {
        if ("layout/activity_apply_for_invoice_0".equals(tag)) {
          return new ActivityApplyForInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERARECOGNITION: {
        if ("layout/activity_camerarecognition_0".equals(tag)) {
          return new ActivityCamerarecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camerarecognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATEPREVIEW: {
        if ("layout/activity_certificatepreview_0".equals(tag)) {
          return new ActivityCertificatepreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificatepreview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONINFORMATION: {
        if ("layout/activity_certificationinformation_0".equals(tag)) {
          return new ActivityCertificationinformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificationinformation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETRAININGINSTITUTION: {
        if ("layout/activity_change_training_institution_0".equals(tag)) {
          return new ActivityChangeTrainingInstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_training_institution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEEXAMITEMS: {
        if ("layout/activity_changeexamitems_0".equals(tag)) {
          return new ActivityChangeexamitemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changeexamitems is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_changepassword_0".equals(tag)) {
          return new ActivityChangepasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTEREXERCISES: {
        if ("layout/activity_chapter_exercises_0".equals(tag)) {
          return new ActivityChapterExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_exercises is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERLIST: {
        if ("layout/activity_chapter_list_0".equals(tag)) {
          return new ActivityChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONDETAILS: {
        if ("layout/activity_collection_details_0".equals(tag)) {
          return new ActivityCollectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
        if ("layout/activity_customerdetails_0".equals(tag)) {
          return new ActivityCustomerdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customerdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customerservice_0".equals(tag)) {
          return new ActivityCustomerserviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELECTRONICATTENDANCESIGNIN: {
        if ("layout/activity_electronic_attendance_sign_in_0".equals(tag)) {
          return new ActivityElectronicAttendanceSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electronic_attendance_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMINTERFACE: {
        if ("layout/activity_examinterface_0".equals(tag)) {
          return new ActivityExaminterfaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examinterface is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTIECTURES: {
        if ("layout/activity_expert_iectures_0".equals(tag)) {
          return new ActivityExpertIecturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_iectures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIREFIGHTER: {
        if ("layout/activity_firefighter_0".equals(tag)) {
          return new ActivityFirefighterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firefighter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT: {
        if ("layout/activity_firefighters_ourunit_0".equals(tag)) {
          return new ActivityFirefightersOurunitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firefighters_ourunit is invalid. Received: " + tag);
      }
      // Id 22. A view tagged layout/activity_firefighters_ourunit_0 but bound with the copy
      // layout's id reaches this case and fails the equals test, so it throws; the tag must match
      // the layout id given, not merely name some known layout.
      case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY: {
        if ("layout/activity_firefighters_ourunit_copy_0".equals(tag)) {
          return new ActivityFirefightersOurunitCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firefighters_ourunit_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEQRCODE: {
        if ("layout/activity_generateqrcode_0".equals(tag)) {
          return new ActivityGenerateqrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generateqrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOSTUDY: {
        if ("layout/activity_gostudy_0".equals(tag)) {
          return new ActivityGostudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gostudy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRADESQUERY: {
        if ("layout/activity_grades_query_0".equals(tag)) {
          return new ActivityGradesQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grades_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_helpcenter_0".equals(tag)) {
          return new ActivityHelpcenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helpcenter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHMT: {
        if ("layout/activity_hmt_0".equals(tag)) {
          return new ActivityHmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTITUTIONALDETAILS: {
        if ("layout/activity_institutionaldetails_0".equals(tag)) {
          return new ActivityInstitutionaldetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_institutionaldetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENTLEARNING: {
        if ("layout/activity_intelligent_learning_0".equals(tag)) {
          return new ActivityIntelligentLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENTLEARNINGCOMPLETIONINTERFACE: {
        if ("layout/activity_intelligent_learning_completion_interface_0".equals(tag)) {
          return new ActivityIntelligentLearningCompletionInterfaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_learning_completion_interface is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEISSUANCEPLATFORM: {
        if ("layout/activity_invoice_issuance_platform_0".equals(tag)) {
          return new ActivityInvoiceIssuancePlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_issuance_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBINDUSTRY: {
        if ("layout/activity_jobindustry_0".equals(tag)) {
          return new ActivityJobindustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobindustry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAWSREGULATIONS: {
        if ("layout/activity_laws_regulations_0".equals(tag)) {
          return new ActivityLawsRegulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_laws_regulations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGEXPERIENCE: {
        if ("layout/activity_learning_experience_0".equals(tag)) {
          return new ActivityLearningExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGPROGRESS: {
        if ("layout/activity_learning_progress_0".equals(tag)) {
          return new ActivityLearningProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGALREGULATORY: {
        if ("layout/activity_legal_regulatory_0".equals(tag)) {
          return new ActivityLegalRegulatoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal_regulatory is invalid. Received: " + tag);
      }
      // Trace for the login screen: getDataBinder looks up R.layout.activity_login, gets 38, sees
      // that 38 lies in the first group and calls this method, which lands here. If the root
      // view's tag is layout/activity_login_0 an ActivityLoginBindingImpl is returned, otherwise
      // the exception below is thrown.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 39. A root view tagged layout/activity_main_0 gets an ActivityMainBindingImpl here; the
      // same view with no tag never gets this far, because getDataBinder throws its
      // RuntimeException first.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODELEXAMWTHADVANCEEXAM: {
        if ("layout/activity_model_exam_wth_advance_exam_0".equals(tag)) {
          return new ActivityModelExamWthAdvanceExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_model_exam_wth_advance_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCHECKIN: {
        if ("layout/activity_my_check_in_0".equals(tag)) {
          return new ActivityMyCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSES: {
        if ("layout/activity_my_courses_0".equals(tag)) {
          return new ActivityMyCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOURSESORDERDETAILS: {
        if ("layout/activity_my_courses_order_details_0".equals(tag)) {
          return new ActivityMyCoursesOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_courses_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVOICE: {
        if ("layout/activity_my_invoice_0".equals(tag)) {
          return new ActivityMyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invoice is invalid. Received: " + tag);
      }
      // Id 46 is handled before ids 47 to 50 in this switch, matching the file-name order; ids 41
      // to 45 appear just above.
      case  LAYOUT_ACTIVITYMYWRONGQUESTION: {
        if ("layout/activity_my_wrong_question_0".equals(tag)) {
          return new ActivityMyWrongQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wrong_question is invalid. Received: " + tag);
      }
      // The certificate cases follow the wrong-question case because 47 and 48 come after 46; the
      // earlier activity_my_ cases run 41 to 46.
      case  LAYOUT_ACTIVITYMYCERTIFICATE: {
        if ("layout/activity_mycertificate_0".equals(tag)) {
          return new ActivityMycertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mycertificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCERTIFICATEDETAILS: {
        if ("layout/activity_mycertificate_details_0".equals(tag)) {
          return new ActivityMycertificateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mycertificate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEXAM: {
        if ("layout/activity_myexam_0".equals(tag)) {
          return new ActivityMyexamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myexam is invalid. Received: " + tag);
      }
      // Id 50, the last case handled by this method; 51 and up go to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYMYGRADES: {
        if ("layout/activity_mygrades_0".equals(tag)) {
          return new ActivityMygradesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mygrades is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50. getDataBinder routes exactly those fifty
    // ids here, so through that caller this null is never returned.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51 through 100: the activity
   * layouts from mygrades_details to web_overall, the five layouts whose names start with neither
   * activity_ nor fragment_ (87 to 91), and the fragment layouts up to operator_society_training.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, this method's first case. The tag layout/activity_mygrades_details_0 shares its
      // start with the mygrades layout's tag, but equals compares whole strings, so neither
      // layout's case accepts the other's tag.
      case  LAYOUT_ACTIVITYMYGRADESDETAILS: {
        if ("layout/activity_mygrades_details_0".equals(tag)) {
          return new ActivityMygradesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mygrades_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFORMATION: {
        if ("layout/activity_myinformation_0".equals(tag)) {
          return new ActivityMyinformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myinformation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFORMATIONPERFECT: {
        if ("layout/activity_myinformation_perfect_0".equals(tag)) {
          return new ActivityMyinformationPerfectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myinformation_perfect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLEARNING: {
        if ("layout/activity_mylearning_0".equals(tag)) {
          return new ActivityMylearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mylearning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_mymessage_0".equals(tag)) {
          return new ActivityMymessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mymessage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGEDETAILS: {
        if ("layout/activity_mymessagedetails_0".equals(tag)) {
          return new ActivityMymessagedetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mymessagedetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNATIONALEXAMINATIONASSESSMENT: {
        if ("layout/activity_national_examination_assessment_0".equals(tag)) {
          return new ActivityNationalExaminationAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_national_examination_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEMESSAGE: {
        if ("layout/activity_onlinemessage_0".equals(tag)) {
          return new ActivityOnlinemessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onlinemessage is invalid. Received: " + tag);
      }
      // Id 59. The tag is an Object and is compared with equals on the String literal, so a tag of
      // another type, such as an Integer, never matches and leads to the exception, whose message
      // shows the tag through its toString.
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLYWEI: {
        if ("layout/activity_poly_wei_0".equals(tag)) {
          return new ActivityPolyWeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poly_wei is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONSALARYINCREASETREASURE: {
        if ("layout/activity_promotion_salary_increase_treasure_0".equals(tag)) {
          return new ActivityPromotionSalaryIncreaseTreasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_salary_increase_treasure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBINDPHONENUMBER: {
        if ("layout/activity_rebindphonenumber_0".equals(tag)) {
          return new ActivityRebindphonenumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebindphonenumber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONPAY: {
        if ("layout/activity_registration_pay_0".equals(tag)) {
          return new ActivityRegistrationPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONSELECT: {
        if ("layout/activity_registration_select_0".equals(tag)) {
          return new ActivityRegistrationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scancode_0".equals(tag)) {
          return new ActivityScancodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scancode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSTUDENTS: {
        if ("layout/activity_search_students_0".equals(tag)) {
          return new ActivitySearchStudentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_students is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYMANAGEMENT: {
        if ("layout/activity_securitymanagement_0".equals(tag)) {
          return new ActivitySecuritymanagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_securitymanagement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOMPANY: {
        if ("layout/activity_selectcompany_0".equals(tag)) {
          return new ActivitySelectcompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selectcompany is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ActivityShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINMANAGEMENT: {
        if ("layout/activity_sign_in_management_0".equals(tag)) {
          return new ActivitySignInManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINMANAGEMENTDETAILS: {
        if ("layout/activity_sign_in_management_details_0".equals(tag)) {
          return new ActivitySignInManagementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_management_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMULATIONPRACTICALWEB: {
        if ("layout/activity_simulation_practical_web_0".equals(tag)) {
          return new ActivitySimulationPracticalWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simulation_practical_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTTHEEXAM: {
        if ("layout/activity_startthe_exam_0".equals(tag)) {
          return new ActivityStarttheExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_startthe_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLEMENTARYSIGNIN: {
        if ("layout/activity_supplementary_sign_in_0".equals(tag)) {
          return new ActivitySupplementarySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplementary_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENTHOUSANDPEOPLEROLLS: {
        if ("layout/activity_ten_thousand_people_rolls_0".equals(tag)) {
          return new ActivityTenThousandPeopleRollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ten_thousand_people_rolls is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTURECAMERA: {
        if ("layout/activity_texture_camera_0".equals(tag)) {
          return new ActivityTextureCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_texture_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES: {
        if ("layout/activity_unitperformance_duties_0".equals(tag)) {
          return new ActivityUnitperformanceDutiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unitperformance_duties is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWINVOICEAPPLICATION: {
        if ("layout/activity_view_invoice_application_0".equals(tag)) {
          return new ActivityViewInvoiceApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_invoice_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPROJECTDETAILS: {
        if ("layout/activity_view_project_details_0".equals(tag)) {
          return new ActivityViewProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWTRAININGPROGRAMS: {
        if ("layout/activity_view_training_programs_0".equals(tag)) {
          return new ActivityViewTrainingProgramsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_training_programs is invalid. Received: " + tag);
      }
      // Id 84. A view tagged layout/activity_web_message_0 does not match here even though its
      // text begins the same way, because equals compares entire strings.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBMESSAGE: {
        if ("layout/activity_web_message_0".equals(tag)) {
          return new ActivityWebMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBOVERALL: {
        if ("layout/activity_web_overall_0".equals(tag)) {
          return new ActivityWebOverallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_overall is invalid. Received: " + tag);
      }
      // The expected tag is the layout file name wrapped in layout/ and _0 regardless of the
      // file's prefix, so layouts without an activity_ or fragment_ prefix, like this one at 87,
      // follow the same rule.
      case  LAYOUT_AUTONOMOUSLEARNING: {
        if ("layout/autonomous_learning_0".equals(tag)) {
          return new AutonomousLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autonomous_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLAYOUT: {
        if ("layout/control_layout_0".equals(tag)) {
          return new ControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for control_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIREFACILITIES: {
        if ("layout/fire_facilities_0".equals(tag)) {
          return new FireFacilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fire_facilities is invalid. Received: " + tag);
      }
      // Id 90 is matched before id 91 below, in the file-name order fire_safety_education,
      // firefighter_training.
      case  LAYOUT_FIRESAFETYEDUCATION: {
        if ("layout/fire_safety_education_0".equals(tag)) {
          return new FireSafetyEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fire_safety_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FIREFIGHTERTRAINING: {
        if ("layout/firefighter_training_0".equals(tag)) {
          return new FirefighterTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firefighter_training is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMER: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 95. Its tag layout/fragment_home3_0 is not equal to fragment_home's
      // layout/fragment_home_0, so a view carrying either tag is rejected by the other layout's
      // case.
      case  LAYOUT_FRAGMENTHOME3: {
        if ("layout/fragment_home3_0".equals(tag)) {
          return new FragmentHome3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAWSREGULATIONS: {
        if ("layout/fragment_laws_regulations_0".equals(tag)) {
          return new FragmentLawsRegulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_laws_regulations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAWSREGULATIONSPAGE: {
        if ("layout/fragment_laws_regulations_page_0".equals(tag)) {
          return new FragmentLawsRegulationsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_laws_regulations_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINIDNUMBER: {
        if ("layout/fragment_loginidnumber_0".equals(tag)) {
          return new FragmentLoginidnumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loginidnumber is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Id 100, the last case here; 101 onward is handled by internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTOPERATORSOCIETYTRAINING: {
        if ("layout/fragment_operator_society_training_0".equals(tag)) {
          return new FragmentOperatorSocietyTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operator_society_training is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Third and smallest dispatch method, for internal ids 101 through 122: fourteen fragment
   * layouts (101 to 114) and eight layouts whose names start with neither activity_ nor fragment_
   * (115 to 122), including the two item_ layouts. The tag rule and the exception are the same as
   * in the other two methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of this method; fragment_practice's root view must carry
      // layout/fragment_practice_0.
      case  LAYOUT_FRAGMENTPRACTICE: {
        if ("layout/fragment_practice_0".equals(tag)) {
          return new FragmentPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONCUSTOMER: {
        if ("layout/fragment_promotion_customer_0".equals(tag)) {
          return new FragmentPromotionCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPAYMENT: {
        if ("layout/fragment_registration_payment_0".equals(tag)) {
          return new FragmentRegistrationPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENSLIDEPAGE: {
        if ("layout/fragment_screen_slide_page_0".equals(tag)) {
          return new FragmentScreenSlidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_slide_page is invalid. Received: " + tag);
      }
      // Id 105. Although fragment_screen_slide_page at 104 has a name that is a prefix of this
      // one, its tag is a different string and cannot satisfy this case.
      case  LAYOUT_FRAGMENTSCREENSLIDEPAGECOLLECTION: {
        if ("layout/fragment_screen_slide_page_collection_0".equals(tag)) {
          return new FragmentScreenSlidePageCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_slide_page_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEETHEQUESTION: {
        if ("layout/fragment_see_the_question_0".equals(tag)) {
          return new FragmentSeeTheQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_the_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIETYTRAININGOPERATOR: {
        if ("layout/fragment_society_training_operator_0".equals(tag)) {
          return new FragmentSocietyTrainingOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_society_training_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIETYTRAININGSWITCH: {
        if ("layout/fragment_society_training_switch_0".equals(tag)) {
          return new FragmentSocietyTrainingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_society_training_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHINGPROJECTS: {
        if ("layout/fragment_switching_projects_0".equals(tag)) {
          return new FragmentSwitchingProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switching_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGPROGRAM: {
        if ("layout/fragment_training_program_0".equals(tag)) {
          return new FragmentTrainingProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADECLASSTYPE: {
        if ("layout/fragment_upgrade_class_type_0".equals(tag)) {
          return new FragmentUpgradeClassTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_class_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATIONPHONE: {
        if ("layout/fragment_verificationphone_0".equals(tag)) {
          return new FragmentVerificationphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verificationphone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOQUIZPAGE: {
        if ("layout/fragment_video_quiz_page_0".equals(tag)) {
          return new FragmentVideoQuizPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_quiz_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCHES: {
        if ("layout/fragment_workbenches_0".equals(tag)) {
          return new FragmentWorkbenchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbenches is invalid. Received: " + tag);
      }
      // Id 115. This case and the activity_intelligent_learning case at 30 live in different
      // dispatch methods, and a view tagged for one fails the other's test.
      case  LAYOUT_INTELLIGENTLEARNING: {
        if ("layout/intelligent_learning_0".equals(tag)) {
          return new IntelligentLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intelligent_learning is invalid. Received: " + tag);
      }
      // Ids 116 and 117 belong to the item_ layouts; they follow the same tag rule and are
      // constructed from a single root view like every other layout here.
      case  LAYOUT_ITEMINTELLIGENCETESTRV: {
        if ("layout/item_intelligence_test_rv_0".equals(tag)) {
          return new ItemIntelligenceTestRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligence_test_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONNELLISTRV: {
        if ("layout/item_personnel_list_rv_0".equals(tag)) {
          return new ItemPersonnelListRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personnel_list_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIONALCIVILSERVICEEXAM: {
        if ("layout/national_civil_service_exam_0".equals(tag)) {
          return new NationalCivilServiceExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for national_civil_service_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINEEXAM: {
        if ("layout/online_exam_0".equals(tag)) {
          return new OnlineExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFESSIONALEDUCATIONINFIREPROTECTION: {
        if ("layout/professional_education_in_fire_protection_0".equals(tag)) {
          return new ProfessionalEducationInFireProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for professional_education_in_fire_protection is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONQUESTIONCOLLECTGRADES: {
        if ("layout/promotion_question_collect_grades_0".equals(tag)) {
          return new PromotionQuestionCollectGradesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_question_collect_grades is invalid. Received: " + tag);
      }
      // Id 122, the highest internal id and the last case of the last dispatch method.
      case  LAYOUT_REGISTEREDFIREENGINEERTRAINING: {
        if ("layout/registered_fire_engineer_training_0".equals(tag)) {
          return new RegisteredFireEngineerTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registered_fire_engineer_training is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 101 to 122; getDataBinder sends only those
    // twenty-two ids here.
    return null;
  }

  /**
   * Lists other mappers for layouts and variable ids this class does not cover. Two are returned:
   * the base adapters mapper from the androidx data binding library and the mapper in the
   * com.chad.library package. A new list and new mapper instances are created on each call, so
   * callers may keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Only ids 0 and 1 are known,
   * giving _all and homeBanner; any other id returns null, because SparseArray.get yields null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys triggers InnerBrLookup's static block on first use, so the two names are in
    // place before this lookup runs.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Main entry for a single-root layout. It maps the R.layout id to an internal id, insists that
   * the root view has a tag, and forwards to the dispatch method whose range holds the id. Returns
   * null when the layout id is not one of this module's 122 layouts, throws RuntimeException when
   * the view has no tag, and lets the dispatch method throw IllegalArgumentException when the tag
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any layout id not added in the static
    // block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value means the layout is one of this module's; 0
    // skips straight to the null return below without reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the dispatch method, which compares it against the
      // single expected string for the layout.
      final Object tag = view.getTag();
      // A missing tag gets a plain RuntimeException, separate from the IllegalArgumentException
      // thrown later for a tag that is present but wrong. This check runs only for known layouts,
      // so an unknown layout id with an untagged view still returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 122 ids into three contiguous ranges, 1 to 50, 51 to 100 and 101 to 122, each
      // served by its own dispatch method. These case lists must agree with the cases inside those
      // methods: an id routed to a method lacking its case would fall through to that method's
      // null. Example: fragment_practice maps to 101, lands in the third group, and
      // internalGetViewDataBinding2 checks for layout/fragment_practice_0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT:
        case  LAYOUT_ACTIVITYABOUTUS:
        case  LAYOUT_ACTIVITYACCURACYSCORE:
        case  LAYOUT_ACTIVITYAPPLYFORINVOICE:
        case  LAYOUT_ACTIVITYCAMERARECOGNITION:
        case  LAYOUT_ACTIVITYCERTIFICATEPREVIEW:
        case  LAYOUT_ACTIVITYCERTIFICATIONINFORMATION:
        case  LAYOUT_ACTIVITYCHANGETRAININGINSTITUTION:
        case  LAYOUT_ACTIVITYCHANGEEXAMITEMS:
        case  LAYOUT_ACTIVITYCHANGEPASSWORD:
        case  LAYOUT_ACTIVITYCHAPTEREXERCISES:
        case  LAYOUT_ACTIVITYCHAPTERLIST:
        case  LAYOUT_ACTIVITYCOLLECTIONDETAILS:
        case  LAYOUT_ACTIVITYCUSTOMERDETAILS:
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE:
        case  LAYOUT_ACTIVITYELECTRONICATTENDANCESIGNIN:
        case  LAYOUT_ACTIVITYEXAMINTERFACE:
        case  LAYOUT_ACTIVITYEXPERTIECTURES:
        case  LAYOUT_ACTIVITYFEEDBACK:
        case  LAYOUT_ACTIVITYFIREFIGHTER:
        case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNIT:
        case  LAYOUT_ACTIVITYFIREFIGHTERSOURUNITCOPY:
        case  LAYOUT_ACTIVITYFORGOTPASSWORD:
        case  LAYOUT_ACTIVITYGENERATEQRCODE:
        case  LAYOUT_ACTIVITYGOSTUDY:
        case  LAYOUT_ACTIVITYGRADESQUERY:
        case  LAYOUT_ACTIVITYHELPCENTER:
        case  LAYOUT_ACTIVITYHMT:
        case  LAYOUT_ACTIVITYINSTITUTIONALDETAILS:
        case  LAYOUT_ACTIVITYINTELLIGENTLEARNING:
        case  LAYOUT_ACTIVITYINTELLIGENTLEARNINGCOMPLETIONINTERFACE:
        case  LAYOUT_ACTIVITYINVOICEISSUANCEPLATFORM:
        case  LAYOUT_ACTIVITYJOBINDUSTRY:
        case  LAYOUT_ACTIVITYLAWSREGULATIONS:
        case  LAYOUT_ACTIVITYLEARNINGEXPERIENCE:
        case  LAYOUT_ACTIVITYLEARNINGPROGRESS:
        case  LAYOUT_ACTIVITYLEGALREGULATORY:
        case  LAYOUT_ACTIVITYLOGIN:
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_ACTIVITYMODELEXAMWTHADVANCEEXAM:
        case  LAYOUT_ACTIVITYMYCHECKIN:
        case  LAYOUT_ACTIVITYMYCOLLECTION:
        case  LAYOUT_ACTIVITYMYCOURSES:
        case  LAYOUT_ACTIVITYMYCOURSESORDERDETAILS:
        case  LAYOUT_ACTIVITYMYINVOICE:
        case  LAYOUT_ACTIVITYMYWRONGQUESTION:
        case  LAYOUT_ACTIVITYMYCERTIFICATE:
        case  LAYOUT_ACTIVITYMYCERTIFICATEDETAILS:
        case  LAYOUT_ACTIVITYMYEXAM:
        case  LAYOUT_ACTIVITYMYGRADES: {
          // Ids 1 to 50, fifty cases, go to internalGetViewDataBinding0; the binding it returns,
          // or the exception it throws, passes straight through to the caller.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_ACTIVITYMYGRADESDETAILS:
        case  LAYOUT_ACTIVITYMYINFORMATION:
        case  LAYOUT_ACTIVITYMYINFORMATIONPERFECT:
        case  LAYOUT_ACTIVITYMYLEARNING:
        case  LAYOUT_ACTIVITYMYMESSAGE:
        case  LAYOUT_ACTIVITYMYMESSAGEDETAILS:
        case  LAYOUT_ACTIVITYNATIONALEXAMINATIONASSESSMENT:
        case  LAYOUT_ACTIVITYONLINEMESSAGE:
        case  LAYOUT_ACTIVITYPDF:
        case  LAYOUT_ACTIVITYPOLYWEI:
        case  LAYOUT_ACTIVITYPROMOTIONSALARYINCREASETREASURE:
        case  LAYOUT_ACTIVITYREBINDPHONENUMBER:
        case  LAYOUT_ACTIVITYREGISTER:
        case  LAYOUT_ACTIVITYREGISTRATIONPAY:
        case  LAYOUT_ACTIVITYREGISTRATIONSELECT:
        case  LAYOUT_ACTIVITYSCANCODE:
        case  LAYOUT_ACTIVITYSEARCHSTUDENTS:
        case  LAYOUT_ACTIVITYSECURITYMANAGEMENT:
        case  LAYOUT_ACTIVITYSELECTCOMPANY:
        case  LAYOUT_ACTIVITYSHOWIMAGE:
        case  LAYOUT_ACTIVITYSIGNINMANAGEMENT:
        case  LAYOUT_ACTIVITYSIGNINMANAGEMENTDETAILS:
        case  LAYOUT_ACTIVITYSIMULATIONPRACTICALWEB:
        case  LAYOUT_ACTIVITYSPLASH:
        case  LAYOUT_ACTIVITYSTARTTHEEXAM:
        case  LAYOUT_ACTIVITYSUPPLEMENTARYSIGNIN:
        case  LAYOUT_ACTIVITYTENTHOUSANDPEOPLEROLLS:
        case  LAYOUT_ACTIVITYTEST:
        case  LAYOUT_ACTIVITYTEXTURECAMERA:
        case  LAYOUT_ACTIVITYUNITPERFORMANCEDUTIES:
        case  LAYOUT_ACTIVITYVIEWINVOICEAPPLICATION:
        case  LAYOUT_ACTIVITYVIEWPROJECTDETAILS:
        case  LAYOUT_ACTIVITYVIEWTRAININGPROGRAMS:
        case  LAYOUT_ACTIVITYWEB:
        case  LAYOUT_ACTIVITYWEBMESSAGE:
        case  LAYOUT_ACTIVITYWEBOVERALL:
        case  LAYOUT_AUTONOMOUSLEARNING:
        case  LAYOUT_CONTROLLAYOUT:
        case  LAYOUT_FIREFACILITIES:
        case  LAYOUT_FIRESAFETYEDUCATION:
        case  LAYOUT_FIREFIGHTERTRAINING:
        case  LAYOUT_FRAGMENTABOUT:
        case  LAYOUT_FRAGMENTCUSTOMER:
        case  LAYOUT_FRAGMENTHOME:
        case  LAYOUT_FRAGMENTHOME3:
        case  LAYOUT_FRAGMENTLAWSREGULATIONS:
        case  LAYOUT_FRAGMENTLAWSREGULATIONSPAGE:
        case  LAYOUT_FRAGMENTLOGINIDNUMBER:
        case  LAYOUT_FRAGMENTMINE:
        case  LAYOUT_FRAGMENTOPERATORSOCIETYTRAINING: {
          // Ids 51 to 100, fifty cases, go to internalGetViewDataBinding1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_FRAGMENTPRACTICE:
        case  LAYOUT_FRAGMENTPROMOTIONCUSTOMER:
        case  LAYOUT_FRAGMENTREGISTRATIONPAYMENT:
        case  LAYOUT_FRAGMENTSCREENSLIDEPAGE:
        case  LAYOUT_FRAGMENTSCREENSLIDEPAGECOLLECTION:
        case  LAYOUT_FRAGMENTSEETHEQUESTION:
        case  LAYOUT_FRAGMENTSOCIETYTRAININGOPERATOR:
        case  LAYOUT_FRAGMENTSOCIETYTRAININGSWITCH:
        case  LAYOUT_FRAGMENTSWITCHINGPROJECTS:
        case  LAYOUT_FRAGMENTTRAININGPROGRAM:
        case  LAYOUT_FRAGMENTUPGRADECLASSTYPE:
        case  LAYOUT_FRAGMENTVERIFICATIONPHONE:
        case  LAYOUT_FRAGMENTVIDEOQUIZPAGE:
        case  LAYOUT_FRAGMENTWORKBENCHES:
        case  LAYOUT_INTELLIGENTLEARNING:
        case  LAYOUT_ITEMINTELLIGENCETESTRV:
        case  LAYOUT_ITEMPERSONNELLISTRV:
        case  LAYOUT_NATIONALCIVILSERVICEEXAM:
        case  LAYOUT_ONLINEEXAM:
        case  LAYOUT_PROFESSIONALEDUCATIONINFIREPROTECTION:
        case  LAYOUT_PROMOTIONQUESTIONCOLLECTGRADES:
        case  LAYOUT_REGISTEREDFIREENGINEERTRAINING: {
          // Ids 101 to 122, twenty-two cases, go to internalGetViewDataBinding2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown here. All 122 positive internal ids appear in the
    // switch above, so a known id always returns or throws before this line.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_main_0, to the R.layout id of its
   * layout. A null tag or a tag absent from InnerLayoutIdLookup yields 0, the same not-found value
   * that INTERNAL_LAYOUT_ID_LOOKUP produces for an unknown layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap accepts a null key lookup, and returning 0 here keeps a null
    // tag from being looked up at all.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a missing key comes back as null and must be checked
    // before unboxing; unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array, maps the layout id as the single-view variant does, and requires the first view
   * to carry a tag. The switch that follows has no cases, so for a known layout id it throws only
   * when the first view's tag is null and otherwise returns null, and for an unknown id it returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so an empty array returns null even for a known layout id and
    // never reaches the tag check.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant: an unknown layout id becomes 0 and skips to the
    // null return without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so no internal id selects a binding here and control
      // always continues to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Name table for binding variable ids, read by convertBrIdToString. Only its static map is used;
   * the private constructor keeps the class from being instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all; id 1, put next, is homeBanner, the only other variable name known to
      // this mapper.
      sKeys.put(0, "_all");
      sKeys.put(1, "homeBanner");
    }

    /**
     * No instances are needed; the static block runs when sKeys is first accessed, which happens
     * through convertBrIdToString.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-string to R.layout id table used by getLayoutId. Each key is exactly the string the
   * corresponding case in the dispatch methods accepts, so a tag resolved here names a layout that
   * getDataBinder will also accept with that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity 122 equals the number of entries added in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Keys follow the pattern layout/ plus the file name plus _0; the value is the R.layout id,
      // not the internal id, so a result of getLayoutId can be passed as the layoutId of
      // getDataBinder. Example: layout/activity_about_0 gives R.layout.activity_about, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1 and internalGetViewDataBinding0 turns into an
      // ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", com.torvatix.appname.R.layout.activity_about);
      sKeys.put("layout/activity_aboutus_0", com.torvatix.appname.R.layout.activity_aboutus);
      sKeys.put("layout/activity_accuracy_score_0", com.torvatix.appname.R.layout.activity_accuracy_score);
      sKeys.put("layout/activity_apply_for_invoice_0", com.torvatix.appname.R.layout.activity_apply_for_invoice);
      sKeys.put("layout/activity_camerarecognition_0", com.torvatix.appname.R.layout.activity_camerarecognition);
      sKeys.put("layout/activity_certificatepreview_0", com.torvatix.appname.R.layout.activity_certificatepreview);
      sKeys.put("layout/activity_certificationinformation_0", com.torvatix.appname.R.layout.activity_certificationinformation);
      sKeys.put("layout/activity_change_training_institution_0", com.torvatix.appname.R.layout.activity_change_training_institution);
      sKeys.put("layout/activity_changeexamitems_0", com.torvatix.appname.R.layout.activity_changeexamitems);
      sKeys.put("layout/activity_changepassword_0", com.torvatix.appname.R.layout.activity_changepassword);
      sKeys.put("layout/activity_chapter_exercises_0", com.torvatix.appname.R.layout.activity_chapter_exercises);
      sKeys.put("layout/activity_chapter_list_0", com.torvatix.appname.R.layout.activity_chapter_list);
      sKeys.put("layout/activity_collection_details_0", com.torvatix.appname.R.layout.activity_collection_details);
      sKeys.put("layout/activity_customerdetails_0", com.torvatix.appname.R.layout.activity_customerdetails);
      sKeys.put("layout/activity_customerservice_0", com.torvatix.appname.R.layout.activity_customerservice);
      sKeys.put("layout/activity_electronic_attendance_sign_in_0", com.torvatix.appname.R.layout.activity_electronic_attendance_sign_in);
      sKeys.put("layout/activity_examinterface_0", com.torvatix.appname.R.layout.activity_examinterface);
      sKeys.put("layout/activity_expert_iectures_0", com.torvatix.appname.R.layout.activity_expert_iectures);
      sKeys.put("layout/activity_feedback_0", com.torvatix.appname.R.layout.activity_feedback);
      sKeys.put("layout/activity_firefighter_0", com.torvatix.appname.R.layout.activity_firefighter);
      sKeys.put("layout/activity_firefighters_ourunit_0", com.torvatix.appname.R.layout.activity_firefighters_ourunit);
      sKeys.put("layout/activity_firefighters_ourunit_copy_0", com.torvatix.appname.R.layout.activity_firefighters_ourunit_copy);
      sKeys.put("layout/activity_forgot_password_0", com.torvatix.appname.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_generateqrcode_0", com.torvatix.appname.R.layout.activity_generateqrcode);
      sKeys.put("layout/activity_gostudy_0", com.torvatix.appname.R.layout.activity_gostudy);
      sKeys.put("layout/activity_grades_query_0", com.torvatix.appname.R.layout.activity_grades_query);
      sKeys.put("layout/activity_helpcenter_0", com.torvatix.appname.R.layout.activity_helpcenter);
      sKeys.put("layout/activity_hmt_0", com.torvatix.appname.R.layout.activity_hmt);
      sKeys.put("layout/activity_institutionaldetails_0", com.torvatix.appname.R.layout.activity_institutionaldetails);
      sKeys.put("layout/activity_intelligent_learning_0", com.torvatix.appname.R.layout.activity_intelligent_learning);
      sKeys.put("layout/activity_intelligent_learning_completion_interface_0", com.torvatix.appname.R.layout.activity_intelligent_learning_completion_interface);
      sKeys.put("layout/activity_invoice_issuance_platform_0", com.torvatix.appname.R.layout.activity_invoice_issuance_platform);
      sKeys.put("layout/activity_jobindustry_0", com.torvatix.appname.R.layout.activity_jobindustry);
      sKeys.put("layout/activity_laws_regulations_0", com.torvatix.appname.R.layout.activity_laws_regulations);
      sKeys.put("layout/activity_learning_experience_0", com.torvatix.appname.R.layout.activity_learning_experience);
      sKeys.put("layout/activity_learning_progress_0", com.torvatix.appname.R.layout.activity_learning_progress);
      sKeys.put("layout/activity_legal_regulatory_0", com.torvatix.appname.R.layout.activity_legal_regulatory);
      // Round trip: getLayoutId with layout/activity_login_0 returns R.layout.activity_login;
      // passing that id back to getDataBinder with a view carrying the same tag goes through
      // internal id 38 and yields an ActivityLoginBindingImpl.
      sKeys.put("layout/activity_login_0", com.torvatix.appname.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.torvatix.appname.R.layout.activity_main);
      sKeys.put("layout/activity_model_exam_wth_advance_exam_0", com.torvatix.appname.R.layout.activity_model_exam_wth_advance_exam);
      sKeys.put("layout/activity_my_check_in_0", com.torvatix.appname.R.layout.activity_my_check_in);
      sKeys.put("layout/activity_my_collection_0", com.torvatix.appname.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_courses_0", com.torvatix.appname.R.layout.activity_my_courses);
      sKeys.put("layout/activity_my_courses_order_details_0", com.torvatix.appname.R.layout.activity_my_courses_order_details);
      sKeys.put("layout/activity_my_invoice_0", com.torvatix.appname.R.layout.activity_my_invoice);
      sKeys.put("layout/activity_my_wrong_question_0", com.torvatix.appname.R.layout.activity_my_wrong_question);
      sKeys.put("layout/activity_mycertificate_0", com.torvatix.appname.R.layout.activity_mycertificate);
      sKeys.put("layout/activity_mycertificate_details_0", com.torvatix.appname.R.layout.activity_mycertificate_details);
      sKeys.put("layout/activity_myexam_0", com.torvatix.appname.R.layout.activity_myexam);
      sKeys.put("layout/activity_mygrades_0", com.torvatix.appname.R.layout.activity_mygrades);
      sKeys.put("layout/activity_mygrades_details_0", com.torvatix.appname.R.layout.activity_mygrades_details);
      sKeys.put("layout/activity_myinformation_0", com.torvatix.appname.R.layout.activity_myinformation);
      sKeys.put("layout/activity_myinformation_perfect_0", com.torvatix.appname.R.layout.activity_myinformation_perfect);
      sKeys.put("layout/activity_mylearning_0", com.torvatix.appname.R.layout.activity_mylearning);
      sKeys.put("layout/activity_mymessage_0", com.torvatix.appname.R.layout.activity_mymessage);
      sKeys.put("layout/activity_mymessagedetails_0", com.torvatix.appname.R.layout.activity_mymessagedetails);
      sKeys.put("layout/activity_national_examination_assessment_0", com.torvatix.appname.R.layout.activity_national_examination_assessment);
      sKeys.put("layout/activity_onlinemessage_0", com.torvatix.appname.R.layout.activity_onlinemessage);
      sKeys.put("layout/activity_pdf_0", com.torvatix.appname.R.layout.activity_pdf);
      sKeys.put("layout/activity_poly_wei_0", com.torvatix.appname.R.layout.activity_poly_wei);
      sKeys.put("layout/activity_promotion_salary_increase_treasure_0", com.torvatix.appname.R.layout.activity_promotion_salary_increase_treasure);
      sKeys.put("layout/activity_rebindphonenumber_0", com.torvatix.appname.R.layout.activity_rebindphonenumber);
      sKeys.put("layout/activity_register_0", com.torvatix.appname.R.layout.activity_register);
      sKeys.put("layout/activity_registration_pay_0", com.torvatix.appname.R.layout.activity_registration_pay);
      sKeys.put("layout/activity_registration_select_0", com.torvatix.appname.R.layout.activity_registration_select);
      sKeys.put("layout/activity_scancode_0", com.torvatix.appname.R.layout.activity_scancode);
      sKeys.put("layout/activity_search_students_0", com.torvatix.appname.R.layout.activity_search_students);
      sKeys.put("layout/activity_securitymanagement_0", com.torvatix.appname.R.layout.activity_securitymanagement);
      sKeys.put("layout/activity_selectcompany_0", com.torvatix.appname.R.layout.activity_selectcompany);
      sKeys.put("layout/activity_show_image_0", com.torvatix.appname.R.layout.activity_show_image);
      sKeys.put("layout/activity_sign_in_management_0", com.torvatix.appname.R.layout.activity_sign_in_management);
      sKeys.put("layout/activity_sign_in_management_details_0", com.torvatix.appname.R.layout.activity_sign_in_management_details);
      sKeys.put("layout/activity_simulation_practical_web_0", com.torvatix.appname.R.layout.activity_simulation_practical_web);
      sKeys.put("layout/activity_splash_0", com.torvatix.appname.R.layout.activity_splash);
      sKeys.put("layout/activity_startthe_exam_0", com.torvatix.appname.R.layout.activity_startthe_exam);
      sKeys.put("layout/activity_supplementary_sign_in_0", com.torvatix.appname.R.layout.activity_supplementary_sign_in);
      sKeys.put("layout/activity_ten_thousand_people_rolls_0", com.torvatix.appname.R.layout.activity_ten_thousand_people_rolls);
      sKeys.put("layout/activity_test_0", com.torvatix.appname.R.layout.activity_test);
      sKeys.put("layout/activity_texture_camera_0", com.torvatix.appname.R.layout.activity_texture_camera);
      sKeys.put("layout/activity_unitperformance_duties_0", com.torvatix.appname.R.layout.activity_unitperformance_duties);
      sKeys.put("layout/activity_view_invoice_application_0", com.torvatix.appname.R.layout.activity_view_invoice_application);
      sKeys.put("layout/activity_view_project_details_0", com.torvatix.appname.R.layout.activity_view_project_details);
      sKeys.put("layout/activity_view_training_programs_0", com.torvatix.appname.R.layout.activity_view_training_programs);
      sKeys.put("layout/activity_web_0", com.torvatix.appname.R.layout.activity_web);
      sKeys.put("layout/activity_web_message_0", com.torvatix.appname.R.layout.activity_web_message);
      sKeys.put("layout/activity_web_overall_0", com.torvatix.appname.R.layout.activity_web_overall);
      // Layouts whose names start with neither activity_ nor fragment_ use the same key pattern,
      // layout/ plus the name plus _0, so getLayoutId treats them no differently.
      sKeys.put("layout/autonomous_learning_0", com.torvatix.appname.R.layout.autonomous_learning);
      sKeys.put("layout/control_layout_0", com.torvatix.appname.R.layout.control_layout);
      sKeys.put("layout/fire_facilities_0", com.torvatix.appname.R.layout.fire_facilities);
      sKeys.put("layout/fire_safety_education_0", com.torvatix.appname.R.layout.fire_safety_education);
      sKeys.put("layout/firefighter_training_0", com.torvatix.appname.R.layout.firefighter_training);
      sKeys.put("layout/fragment_about_0", com.torvatix.appname.R.layout.fragment_about);
      sKeys.put("layout/fragment_customer_0", com.torvatix.appname.R.layout.fragment_customer);
      sKeys.put("layout/fragment_home_0", com.torvatix.appname.R.layout.fragment_home);
      // fragment_home3's tag maps to its own layout id, separate from fragment_home's entry just
      // above, so both lookup directions keep the two layouts apart.
      sKeys.put("layout/fragment_home3_0", com.torvatix.appname.R.layout.fragment_home3);
      sKeys.put("layout/fragment_laws_regulations_0", com.torvatix.appname.R.layout.fragment_laws_regulations);
      sKeys.put("layout/fragment_laws_regulations_page_0", com.torvatix.appname.R.layout.fragment_laws_regulations_page);
      sKeys.put("layout/fragment_loginidnumber_0", com.torvatix.appname.R.layout.fragment_loginidnumber);
      sKeys.put("layout/fragment_mine_0", com.torvatix.appname.R.layout.fragment_mine);
      sKeys.put("layout/fragment_operator_society_training_0", com.torvatix.appname.R.layout.fragment_operator_society_training);
      sKeys.put("layout/fragment_practice_0", com.torvatix.appname.R.layout.fragment_practice);
      sKeys.put("layout/fragment_promotion_customer_0", com.torvatix.appname.R.layout.fragment_promotion_customer);
      sKeys.put("layout/fragment_registration_payment_0", com.torvatix.appname.R.layout.fragment_registration_payment);
      sKeys.put("layout/fragment_screen_slide_page_0", com.torvatix.appname.R.layout.fragment_screen_slide_page);
      sKeys.put("layout/fragment_screen_slide_page_collection_0", com.torvatix.appname.R.layout.fragment_screen_slide_page_collection);
      sKeys.put("layout/fragment_see_the_question_0", com.torvatix.appname.R.layout.fragment_see_the_question);
      sKeys.put("layout/fragment_society_training_operator_0", com.torvatix.appname.R.layout.fragment_society_training_operator);
      sKeys.put("layout/fragment_society_training_switch_0", com.torvatix.appname.R.layout.fragment_society_training_switch);
      sKeys.put("layout/fragment_switching_projects_0", com.torvatix.appname.R.layout.fragment_switching_projects);
      sKeys.put("layout/fragment_training_program_0", com.torvatix.appname.R.layout.fragment_training_program);
      sKeys.put("layout/fragment_upgrade_class_type_0", com.torvatix.appname.R.layout.fragment_upgrade_class_type);
      sKeys.put("layout/fragment_verificationphone_0", com.torvatix.appname.R.layout.fragment_verificationphone);
      sKeys.put("layout/fragment_video_quiz_page_0", com.torvatix.appname.R.layout.fragment_video_quiz_page);
      sKeys.put("layout/fragment_workbenches_0", com.torvatix.appname.R.layout.fragment_workbenches);
      sKeys.put("layout/intelligent_learning_0", com.torvatix.appname.R.layout.intelligent_learning);
      sKeys.put("layout/item_intelligence_test_rv_0", com.torvatix.appname.R.layout.item_intelligence_test_rv);
      sKeys.put("layout/item_personnel_list_rv_0", com.torvatix.appname.R.layout.item_personnel_list_rv);
      sKeys.put("layout/national_civil_service_exam_0", com.torvatix.appname.R.layout.national_civil_service_exam);
      sKeys.put("layout/online_exam_0", com.torvatix.appname.R.layout.online_exam);
      sKeys.put("layout/professional_education_in_fire_protection_0", com.torvatix.appname.R.layout.professional_education_in_fire_protection);
      sKeys.put("layout/promotion_question_collect_grades_0", com.torvatix.appname.R.layout.promotion_question_collect_grades);
      // Last of the 122 entries, added in the same order as INTERNAL_LAYOUT_ID_LOOKUP's static
      // block, so the two tables cover the same set of layouts.
      sKeys.put("layout/registered_fire_engineer_training_0", com.torvatix.appname.R.layout.registered_fire_engineer_training);
    }

    /**
     * Private constructor; the class exists only to hold the static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
