/*
 * Declares a fixed catalogue of patent fields as static PatField constants. Each constant pairs a
 * display label with a short storage code, and some add extra codes for sorting or analysis plus a
 * converter that turns a raw stored value into the string used for analysis. Four package-private
 * constructors build the constants, and they feed the Field superclass in different argument
 * orders. After every constant exists, a static block registers a chosen subset of them in a
 * private HashMap keyed by code. valueOf reads that map to turn a code back into its constant, and
 * returns null for codes that were never registered.
 */
package com.obtaren.cube.ext.api.model.patent;

import com.obtaren.cube.ext.api.model.Field;
import com.obtaren.cube.ext.api.model.FieldAnaConvert;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Every constructor is package-private, so code outside this package cannot create instances and
 * can only obtain the constants declared here.
 */
public class PatField extends Field {
    /**
     * Lookup table read only by valueOf. Constructors do not add to it; only the explicit puts in
     * the static block fill it. It must stay declared above that block, because Java runs static
     * initializers in textual order and a map declared below the block would still be null when
     * the puts run.
     */
    private static Map<String,PatField> patFieldMap= new HashMap<>();
    /**
     * Three-argument form with the and-code given explicitly, here the same string as the code,
     * which gives the same superclass call as the two-argument form.
     */
    public static final PatField Type = new PatField("专利类型", "type", "type");
    /**
     * Two-argument form, so the code also serves as the and-code. Title and AuthTitle share one
     * display label but differ in code, so the code-keyed map keeps them apart.
     */
    public static final PatField Title = new PatField("发明名称", "ti");
    public static final PatField Abstract = new PatField("申请文摘", "ab");
    public static final PatField ApplicationNumber = new PatField("申请号", "an");
    /**
     * Five-argument form: the third argument is the sort code and the fourth is the analysis code.
     * The constructor swaps them so that the analysis code lands in the superclass slot the other
     * constructors fill with the and-code. The converter drops the first two characters of the
     * value's text, so "ab2015" becomes "2015".
     */
    public static final PatField ApplicationDate = new PatField("申请日", "ad", "ad_sort", "ad_ana", (d)->{
        // The check only screens out null and the empty string. substring(2) on a one-character
        // text still throws StringIndexOutOfBoundsException.
        if (d!=null&&StringUtils.isNotEmpty(d.toString())){
            return d.toString().substring(2);
        }
        // Reached for null or empty input, so this converter returns either a substring or "",
        // never null.
        return "";
    });
    public static final PatField PublishNumber = new PatField("公开号", "pn");
    /**
     * Same sort/analysis layout and the same two-character strip as ApplicationDate, applied to
     * the publish-date codes.
     */
    public static final PatField PublishDate = new PatField("公开日", "pd", "pd_sort", "pd_ana", (d)->{
        if (d!=null&&StringUtils.isNotEmpty(d.toString())){
            return d.toString().substring(2);
        }
        return "";
    });
    /**
     * Four-argument form: code, and-code and converter go to the superclass, and no sort code is
     * passed. The converter cuts three leading characters when the text starts with "i" or "l" and
     * two otherwise. So "iabC" and "labC" both give "C", and "abC" gives "C" as well.
     */
    public static final PatField MainClassNumber = new PatField("IPC主分类号", "ic1", "ic1_ana", (d)->{
        if (d!=null){
            // Only null is screened here, not the empty string. "" fails both startsWith tests and
            // reaches substring(2), which throws. Any text shorter than the chosen cut length
            // throws the same way.
            return d.toString().startsWith("i")||d.toString().startsWith("l") ?d.toString().substring(3):d.toString().substring(2);
        }
        return "";
    });
    /**
     * The five variants that follow all read the ic1 code and differ only in their and-codes,
     * ic1_ana_1 to ic1_ana_5. Each converter cuts two characters after a leading "i" and one
     * otherwise, so "iaB" and "aB" both give "B". A leading "l" gets no special case here, so
     * "laB" gives "aB".
     */
    public static final PatField MainClassNumber_Ministry = new PatField("IPC主分类号(部)", "ic1", "ic1_ana_1", (d)->{
        if (d!=null){
            // Null returns "". An empty string fails startsWith("i") and reaches substring(1),
            // which throws.
            return d.toString().startsWith("i") ?d.toString().substring(2):d.toString().substring(1);
        }
        return "";
    });
    /**
     * Converter identical to the Ministry variant; only the and-code sets this constant apart.
     */
    public static final PatField MainClassNumber_Class = new PatField("IPC主分类号(大类)", "ic1", "ic1_ana_2", (d)->{
        if (d!=null){
            return d.toString().startsWith("i") ?d.toString().substring(2):d.toString().substring(1);
        }
        return "";
    });
    public static final PatField MainClassNumber_SmallClass = new PatField("IPC主分类号(小类)", "ic1", "ic1_ana_3", (d)->{
        if (d!=null){
            return d.toString().startsWith("i") ?d.toString().substring(2):d.toString().substring(1);
        }
        return "";
    });
    public static final PatField MainClassNumber_Group = new PatField("IPC主分类号(大组)", "ic1", "ic1_ana_4", (d)->{
        if (d!=null){
            return d.toString().startsWith("i") ?d.toString().substring(2):d.toString().substring(1);
        }
        return "";
    });
    /**
     * Last of the five variants. In the static block all five are put before MainClassNumber.
     */
    public static final PatField MainClassNumber_SmallGroup = new PatField("IPC主分类号(小组)", "ic1", "ic1_ana_5", (d)->{
        if (d!=null){
            return d.toString().startsWith("i") ?d.toString().substring(2):d.toString().substring(1);
        }
        return "";
    });
    /**
     * Three-argument form with a separate and-code and no converter. The static block registers it
     * under its code only.
     */
    public static final PatField ClassNumber = new PatField("IPC分类号", "ic2", "ic2_ana");
    /**
     * The US, European, national and CPC classification constants use the two-argument form, and
     * none of them is put in the lookup map, so valueOf returns null for their codes.
     */
    public static final PatField UsMainClassNumber = new PatField("美国主分类号", "uc1");
    public static final PatField UsClassNumber = new PatField("美国分类号", "uc2");
    public static final PatField EuMainClassNumber = new PatField("欧洲主分类号", "ec1");
    public static final PatField EuClassNumber = new PatField("欧洲分类号", "ec2");
    public static final PatField CountryMainClassNumber = new PatField("本国主分类号", "mc1");
    public static final PatField CountryClassNumber = new PatField("本国分类号", "mc2");
    public static final PatField CpcMainClassNumber = new PatField("CPC主分类号", "cc1");
    public static final PatField CpcClassNumber = new PatField("CPC分类号", "cc2");
    /**
     * Inventor, Patentee, Agent and Agency carry separate analysis-style and-codes, and each is
     * put under both getFieldCode and getFieldAndCode in the static block.
     */
    public static final PatField Inventor = new PatField("发明人", "in", "in_ana");
    public static final PatField Patentee = new PatField("申请人", "pa", "pa_ana");
    public static final PatField Address = new PatField("申请人地址", "aa");
    public static final PatField Agent = new PatField("专利代理人", "agt", "agt_ana");
    public static final PatField Agency = new PatField("专利代理机构", "agc", "agc_ana");
    public static final PatField MainClaims = new PatField("主权项", "ac");
    public static final PatField Claims = new PatField("权利要求", "clm");
    public static final PatField NeedMainClaims = new PatField("权利要求项数", "clmn");
    /**
     * The claims, description and picture constants are two-argument fields that are not
     * registered in the lookup map, so valueOf cannot resolve their codes.
     */
    public static final PatField Description = new PatField("说明书", "des");
    public static final PatField Description_Full = new PatField("说明书全文", "des_f");
    public static final PatField Description_First = new PatField("说明书技术领域", "des_1");
    public static final PatField Descriptioin_Second = new PatField("说明书技术背景", "des_2");
    public static final PatField Description_Third = new PatField("说明书发明内容", "des_3");
    public static final PatField Description_Fourth = new PatField("说明书附图说明", "des_4");
    public static final PatField Description_Fifth = new PatField("说明书具体实施方式", "des_5");
    public static final PatField Picture_First = new PatField("图片总页数", "pic_1");
    public static final PatField Picture_Second = new PatField("图片扉页页数", "pic_2");
    public static final PatField Picture_Third = new PatField("图片权利要求页数", "pic_3");
    public static final PatField Picture_Fourth = new PatField("图片说明书页数", "pic_4");
    public static final PatField Picture_Fifth = new PatField("图片说明书附图页数", "pic_5");
    public static final PatField Picture_Sixth = new PatField("图片说明书附图数量", "pic_6");
    public static final PatField Picture_Seventh = new PatField("图片摘要附图数量", "pic_7");
    public static final PatField Priority = new PatField("优先权", "pr");
    public static final PatField PriorityDay = new PatField("优先权日", "prd");
    public static final PatField CountryProvinceCode = new PatField("国省代码", "co");
    public static final PatField OriginalNumber = new PatField("分案原申请号", "ogn");
    public static final PatField SubExamer = new PatField("审查员", "ser");
    /**
     * Four-argument form with the same two-character strip as the date fields above. Unlike
     * ApplicationDate, it passes no separate sort code.
     */
    public static final PatField SubExamDate = new PatField("审查日", "sed", "sed_ana", (d)->{
        if (d!=null&&StringUtils.isNotEmpty(d.toString())){
            return d.toString().substring(2);
        }
        return "";
    });
    /**
     * These date, category and international constants pass no converter. Of them, only the four
     * international codes are put in the lookup map.
     */
    public static final PatField CertificationDate = new PatField("颁证日", "cfd");
    public static final PatField IntoCountryDate = new PatField("进入国家日期", "icd");
    public static final PatField CategoryClassNumber = new PatField("范畴分类号", "ct");
    public static final PatField InternationalApplicationDate = new PatField("国际申请日", "iad");
    public static final PatField InternationalApplicationNumber = new PatField("国际申请号", "ian");
    public static final PatField InternationalPublishDate = new PatField("国际公开日", "ipd");
    public static final PatField InternationalPublishNumber = new PatField("国际公开号", "ipn");

    /**
     * From here to AuthInternationalPublishNumber, every code starts with "a", and many labels
     * repeat those of the fields above. Only AuthPublishNumber, AuthPublishDate and AuthPatentee
     * from this group are put in the lookup map, so valueOf returns null for the other codes here.
     */
    public static final PatField AuthTitle = new PatField("发明名称", "ati");
    public static final PatField AuthAbstract = new PatField("授权文摘", "aab");
    public static final PatField AuthPublishNumber = new PatField("授权公开号", "apn");
    /**
     * Four-argument form with the two-character strip, with apd_ana as the and-code and no sort
     * code.
     */
    public static final PatField AuthPublishDate = new PatField("授权公开日", "apd", "apd_ana", (d)->{
        if (d!=null&&StringUtils.isNotEmpty(d.toString())){
            return d.toString().substring(2);
        }
        return "";
    });
    public static final PatField AuthMainClassNumber = new PatField("IPC主分类号", "aic1");
    public static final PatField AuthClassNumber = new PatField("IPC分类号", "aic2");
    public static final PatField AuthUsMainClassNumber = new PatField("美国主分类号", "auc1");
    public static final PatField AuthUsClassNumber = new PatField("美国分类号", "auc2");
    public static final PatField AuthEuMainClassNumber = new PatField("欧洲主分类号", "aec1");
    public static final PatField AuthEuClassNumber = new PatField("欧洲分类号", "aec2");
    public static final PatField AuthCountryMainClassNumber = new PatField("本国主分类号", "amc1");
    public static final PatField AuthCountryClassNumber = new PatField("本国分类号", "amc2");
    public static final PatField AuthCpcMainClassNumber = new PatField("CPC主分类号", "acc1");
    public static final PatField AuthCpcClassNumber = new PatField("CPC分类号", "acc2");
    public static final PatField AuthInventor = new PatField("发明人", "ain");
    public static final PatField AuthPatentee = new PatField("权利人", "apa");
    public static final PatField AuthAddressChangeDate = new PatField("当前权利人通讯地址变化日期", "aad");
    public static final PatField AuthAddress = new PatField("权利人地址", "aaa");
    public static final PatField AuthAgent = new PatField("专利代理人", "aagt");
    public static final PatField AuthAgency = new PatField("专利代理机构", "aagc");
    public static final PatField AuthMainClaims = new PatField("主权项", "aac");
    public static final PatField AuthClaims = new PatField("权利要求", "aclm");
    public static final PatField AuthNeedMainClaims = new PatField("权利要求项数", "aclmn");
    public static final PatField AuthDescription = new PatField("说明书", "ades");
    public static final PatField AuthDescription_Full = new PatField("说明书全文", "ades_f");
    public static final PatField AuthDescription_First = new PatField("说明书技术领域", "ades_1");
    public static final PatField AuthDescriptioin_Second = new PatField("说明书技术背景", "ades_2");
    public static final PatField AuthDescription_Third = new PatField("说明书发明内容", "ades_3");
    public static final PatField AuthDescription_Fourth = new PatField("说明书附图说明", "ades_4");
    public static final PatField AuthDescription_Fifth = new PatField("说明书具体实施方式", "ades_5");
    public static final PatField AuthPicture_First = new PatField("图片总页数", "apic_1");
    public static final PatField AuthPicture_Second = new PatField("图片扉页页数", "apic_2");
    public static final PatField AuthPicture_Third = new PatField("图片权利要求页数", "apic_3");
    public static final PatField AuthPicture_Fourth = new PatField("图片说明书页数", "apic_4");
    public static final PatField AuthPicture_Fifth = new PatField("图片说明书附图页数", "apic_5");
    public static final PatField AuthPicture_Sixth = new PatField("图片说明书附图数量", "apic_6");
    public static final PatField AuthPicture_Seventh = new PatField("图片摘要附图数量", "apic_7");
    public static final PatField AuthPriority = new PatField("优先权", "apr");
    public static final PatField AuthPriorityDay = new PatField("优先权日", "aprd");
    public static final PatField AuthCountryProvinceCode = new PatField("国省代码", "aco");
    public static final PatField AuthOriginalNumber = new PatField("分案原申请号", "aogn");
    public static final PatField AuthSubExamer = new PatField("审查员", "aser");
    /**
     * Three-argument form, so unlike SubExamDate no converter is passed along with the and-code.
     */
    public static final PatField AuthSubExamDate = new PatField("审查日", "ased", "ased_ana");
    public static final PatField AuthCertificationDate = new PatField("颁证日期", "acfd");
    public static final PatField AuthIntoCountryDate = new PatField("进入国家日期", "aicd");
    public static final PatField AuthCategoryClassNumber = new PatField("范畴分类号", "act");
    public static final PatField AuthInternationalApplicationDate = new PatField("国际申请日", "aiad");
    public static final PatField AuthInternationalApplicationNumber = new PatField("国际申请号", "aian");
    public static final PatField AuthInternationalPublishDate = new PatField("国际公开日", "aipd");
    public static final PatField AuthInternationalPublishNumber = new PatField("国际公开号", "aipn");

    /**
     * Passes "dn" as both code and and-code, together with the two-character strip. So "xyABC"
     * becomes "ABC" and null or "" becomes "".
     */
    public static final PatField District = new PatField("省/市/区", "dn","dn",(d)->{
        if (d!=null&&StringUtils.isNotEmpty(d.toString())){
            return d.toString().substring(2);
        }
        return "";
    });
    public static final PatField StockCode = new PatField("上市股票代码", "scs");
    public static final PatField TransferDate = new PatField("转让日期", "tfd");
    /**
     * Same four-argument layout and two-character strip as AuthPublishDate. The static block puts
     * it under both keys.
     */
    public static final PatField InvalidDate = new PatField("失效日期", "ivd", "ivd_ana", (d)->{
        if (d!=null&&StringUtils.isNotEmpty(d.toString())){
            return d.toString().substring(2);
        }
        return "";
    });
    /**
     * Of the constants from StockCode to AssigneeEndDate, only StockCode is put in the lookup map.
     */
    public static final PatField Assignee = new PatField("独占许可受让人", "asignee");
    public static final PatField AssigneeStartDate = new PatField("独占许可开始日期", "licsd");
    public static final PatField AssigneeEndDate = new PatField("独占许可结束日期", "liced");
    /**
     * These five law-status constants pass their code again as the and-code, and each is put under
     * both getFieldCode and getFieldAndCode in the static block.
     */
    public static final PatField MainLawStatus = new PatField("第一法律状态", "ls1", "ls1");
    public static final PatField MainLawStatus_Class = new PatField("第一法律状态类别", "ls1_1", "ls1_1");
    public static final PatField MainLawStatus_Event = new PatField("第一法律状态事件", "ls1_2", "ls1_2");
    public static final PatField AdditionLawStatus = new PatField("第二法律状态", "ls2", "ls2");
    public static final PatField AdditionLawStatus_Event = new PatField("第二法律状态事件", "ls2_1", "ls2_1");

    /**
     * Law-status detail fields built with the two-argument form. Every constant from here through
     * PatTransfer_AssigneeAddress gets exactly one put, under its code.
     */
    public final static PatField LowStatus_Main = new PatField("主法律状态", "ls1at");
    public final static PatField LowStatus_Subsidiary = new PatField("辅法律状态", "ls1bt");
    public final static PatField LowStatus_PublishDate = new PatField("法律状态公告日", "ls1cd");
    public final static PatField LowStatus_FullText = new PatField("法律状态全文", "ls1df");

    /**
     * Pat_Assignee and PatTransfer_Assignee share a display label but have different codes, so
     * both coexist in the code-keyed map.
     */
    public final static PatField Pat_Assignor = new PatField("让与人", "ls2af");
    public final static PatField Pat_Assignee = new PatField("受让人", "ls2bf");
    public final static PatField Pat_Exclusiveness = new PatField("排他性", "ls2ct");
    public final static PatField Pat_StartDate = new PatField("生效日", "ls2dd");
    public final static PatField Pat_EndDate = new PatField("失效日", "ls2ed");

    /**
     * Pledge fields follow the same two-argument, single-put pattern as the detail fields above.
     */
    public final static PatField Pat_Pledgor = new PatField("出质人", "ls3af");
    public final static PatField Pat_Pledgee = new PatField("质权人", "ls3bf");
    public final static PatField PatPledge_StartDate = new PatField("质押生效日", "ls3cd");
    public final static PatField PatPledge_Number = new PatField("质押号", "ls3dt");

    /**
     * Thirteen review-decision fields, each registered under its code in the static block.
     */
    public final static PatField Review_DecisionNo = new PatField("决定号", "ls4at");
    public final static PatField Review_DecisionDate = new PatField("决定日", "ls4bd");
    public final static PatField Review_DecisionType = new PatField("决定类型", "ls4ct");
    public final static PatField Review_AppointNo = new PatField("委内编号", "ls4dt");
    public final static PatField Review_Requester = new PatField("复审请求人", "ls4ef");
    public final static PatField Review_InvalidRequester = new PatField("无效请求人", "ls4ff");
    public final static PatField Review_Examiner = new PatField("主审员", "ls4gf");
    public final static PatField Review_PanelLeader = new PatField("合议组组长", "ls4hf");
    public final static PatField Review_AuthPublishDate = new PatField("授权公告日", "ls4id");
    public final static PatField Review_DecisionPublishDate = new PatField("审定公告日", "ls4jd");
    public final static PatField Review_LegalBasis = new PatField("法律依据", "ls4kf");
    public final static PatField Review_DecisionPoint = new PatField("决定要点", "ls4lf");
    public final static PatField Review_DecisionFullText = new PatField("决定全文", "ls4mf");

    /**
     * Transfer fields; the area and address entries are separate constants with their own codes.
     */
    public final static PatField PatTransfer_Assignor = new PatField("转让人", "ls5af");
    public final static PatField PatTransfer_AssignorArea = new PatField("转让人区域", "ls5ba");
    public final static PatField PatTransfer_AssignorAddress = new PatField("转让人地址", "ls5cf");
    public final static PatField PatTransfer_Assignee = new PatField("受让人", "ls5df");
    public final static PatField PatTransfer_AssigneeArea = new PatField("受让人区域", "ls5ea");
    public final static PatField PatTransfer_AssigneeAddress = new PatField("受让人地址", "ls5ff");

    /**
     * Every constant from here to PatFamilyIn is put in the map. Patentee_type and the three
     * current-address fields with separate and-codes are put under both keys. CurAgency is put
     * under its code only, even though it has an and-code.
     */
    public static final PatField Pat_CurrentPatentee = new PatField("当前权利人", "cpa");
    public static final PatField CurAgency = new PatField("当前专利代理机构", "cagc", "cagc_ana");
    public static final PatField Pat_Citation = new PatField("非专利引证", "pcn");
    public static final PatField Pat_Citator = new PatField("专利引证", "pcr");
    public static final PatField Pat_Families = new PatField("同族专利", "fan");
    public static final PatField Pat_Country = new PatField("专利国别", "cty");
    public static final PatField Pat_Region = new PatField("专利所属区域", "rg");
    public static final PatField Patentee_type = new PatField("申请人类型", "pat", "pat_ana");
    public static final PatField CurAddress = new PatField("当前著录项联系人通讯地址", "caa");
    public static final PatField CurPatenteeAddress = new PatField("当前权利人地址", "cpaa", "cpaa_ana");
    public static final PatField CurPatenteeInventorAddress = new PatField("权利人发明人地址", "cpaia", "cpaia_ana");
    public static final PatField CurAgencyAddress = new PatField("当前专利代理机构地址", "cagca", "cagca_ana");
    public static final PatField Pat_Id = new PatField("专利id", "id");
    public static final PatField Pat_Score = new PatField("专利价值度", "score");
    public static final PatField PatFamilyIn = new PatField("同族唯一字段", "fan_in");


    /**
     * For fields without a separate and-code: the code is handed to the superclass in both the
     * code and and-code positions.
     */
    PatField(String fieldName, String fieldCode) {
        super(fieldName, fieldCode, fieldCode);
    }

    /**
     * Passes the and-code through unchanged. When a caller repeats the code, as Type and the
     * law-status constants do, the superclass call matches the two-argument form exactly.
     */
    PatField(String fieldName, String fieldCode, String fieldAndCode) {
        super(fieldName, fieldCode, fieldAndCode);
    }

    /**
     * The parameter order here differs from the superclass call. This signature takes fieldSort
     * before fieldAnaCode, but the superclass receives fieldAnaCode third and fieldSort fourth,
     * followed by an empty string and the converter. Swapping the two at a call site would put the
     * sort code where the analysis code belongs.
     */
    PatField(String fieldName, String fieldCode, String fieldSort, String fieldAnaCode, FieldAnaConvert fieldAnaConvert) {
        super(fieldName, fieldCode, fieldAnaCode, fieldSort, "", fieldAnaConvert);
    }

    /**
     * Hands code, and-code and converter to a four-argument superclass constructor; no sort code
     * is supplied on this path.
     */
    PatField(String fieldName, String fieldCode, String fieldAndCode, FieldAnaConvert fieldAnaConvert) {
        super(fieldName, fieldCode, fieldAndCode, fieldAnaConvert);
    }

    /**
     * Resolves a code back to its constant. Only keys put in the static block resolve, so codes of
     * unregistered constants, unknown strings and null all yield null, and callers must handle
     * that. The map field is private, assigned at its declaration and not reassigned in this
     * class, so the null guard does not change the outcome once the class has initialized.
     */
    public static PatField valueOf(String fieldCode){
        // HashMap accepts null in containsKey, and no null key is put, so a null code falls
        // through to return null rather than throwing.
        if (patFieldMap!=null&&patFieldMap.containsKey(fieldCode)){
            return patFieldMap.get(fieldCode);
        }
        return null;
    }
    static  {
        // Runs once, after every constant above is built, since static initializers execute in
        // textual order. All writes happen during class initialization, which the JVM completes
        // before other threads can use the class, so later unsynchronized reads in valueOf see
        // every entry. A later put with an existing key replaces the earlier value. A new constant
        // also needs a put here, or valueOf will not find it.
        patFieldMap.put(Title.getFieldCode(), Title);
        patFieldMap.put(Type.getFieldCode(), Type);
        patFieldMap.put(Abstract.getFieldCode(), Abstract);
        patFieldMap.put(Type.getFieldAndCode(), Type);
        patFieldMap.put(ApplicationNumber.getFieldCode(), ApplicationNumber);
        patFieldMap.put(ApplicationNumber.getFieldAndCode(), ApplicationNumber);
        patFieldMap.put(ApplicationDate.getFieldCode(), ApplicationDate);
        patFieldMap.put(ApplicationDate.getFieldAndCode(), ApplicationDate);
        patFieldMap.put(Patentee.getFieldCode(), Patentee);
        patFieldMap.put(Patentee.getFieldAndCode(), Patentee);
        patFieldMap.put(Inventor.getFieldCode(), Inventor);
        patFieldMap.put(Inventor.getFieldAndCode(), Inventor);
        patFieldMap.put(Agency.getFieldCode(), Agency);
        patFieldMap.put(Agency.getFieldAndCode(), Agency);
        patFieldMap.put(Agent.getFieldCode(), Agent);
        patFieldMap.put(Agent.getFieldAndCode(), Agent);
        patFieldMap.put(PublishNumber.getFieldCode(), PublishNumber);
        patFieldMap.put(PublishNumber.getFieldAndCode(), PublishNumber);
        patFieldMap.put(PublishDate.getFieldCode(), PublishDate);
        patFieldMap.put(PublishDate.getFieldAndCode(), PublishDate);
        // MainClassNumber and its five variants all pass "ic1" as their code. MainClassNumber is
        // put after the variants, so "ic1" finds it.
        patFieldMap.put(MainClassNumber_Ministry.getFieldCode(), MainClassNumber_Ministry);
        patFieldMap.put(MainClassNumber_Ministry.getFieldAndCode(), MainClassNumber_Ministry);

        patFieldMap.put(MainClassNumber_Class.getFieldCode(), MainClassNumber_Class);
        patFieldMap.put(MainClassNumber_Class.getFieldAndCode(), MainClassNumber_Class);
        patFieldMap.put(MainClassNumber_SmallClass.getFieldCode(), MainClassNumber_SmallClass);
        patFieldMap.put(MainClassNumber_SmallClass.getFieldAndCode(), MainClassNumber_SmallClass);
        patFieldMap.put(MainClassNumber_Group.getFieldCode(), MainClassNumber_Group);
        patFieldMap.put(MainClassNumber_Group.getFieldAndCode(), MainClassNumber_Group);
        patFieldMap.put(MainClassNumber_SmallGroup.getFieldCode(), MainClassNumber_SmallGroup);
        patFieldMap.put(MainClassNumber_SmallGroup.getFieldAndCode(), MainClassNumber_SmallGroup);
        patFieldMap.put(MainClassNumber.getFieldCode(), MainClassNumber);
        patFieldMap.put(MainClassNumber.getFieldAndCode(), MainClassNumber);
        // SubExamDate, AuthPublishDate and InvalidDate, which carry strip converters, are put
        // under getFieldAndCode as well as getFieldCode, so either key returns the same constant.
        patFieldMap.put(SubExamDate.getFieldCode(), SubExamDate);
        patFieldMap.put(SubExamDate.getFieldAndCode(), SubExamDate);
        patFieldMap.put(AuthPublishDate.getFieldCode(), AuthPublishDate);
        patFieldMap.put(AuthPublishDate.getFieldAndCode(), AuthPublishDate);
        patFieldMap.put(InvalidDate.getFieldCode(), InvalidDate);
        patFieldMap.put(InvalidDate.getFieldAndCode(), InvalidDate);
        patFieldMap.put(MainLawStatus.getFieldCode(), MainLawStatus);
        patFieldMap.put(MainLawStatus.getFieldAndCode(), MainLawStatus);
        patFieldMap.put(MainLawStatus_Class.getFieldCode(), MainLawStatus_Class);
        patFieldMap.put(MainLawStatus_Class.getFieldAndCode(), MainLawStatus_Class);
        patFieldMap.put(MainLawStatus_Event.getFieldCode(), MainLawStatus_Event);
        patFieldMap.put(MainLawStatus_Event.getFieldAndCode(), MainLawStatus_Event);
        patFieldMap.put(AdditionLawStatus.getFieldCode(), AdditionLawStatus);
        patFieldMap.put(AdditionLawStatus.getFieldAndCode(), AdditionLawStatus);
        patFieldMap.put(AdditionLawStatus_Event.getFieldCode(), AdditionLawStatus_Event);
        patFieldMap.put(AdditionLawStatus_Event.getFieldAndCode(), AdditionLawStatus_Event);
        // A HashMap put with an existing key replaces its value, so putting District under its
        // code twice leaves one entry that points to District.
        patFieldMap.put(District.getFieldCode(), District);
        patFieldMap.put(Priority.getFieldCode(), Priority);
        patFieldMap.put(Address.getFieldCode(), Address);
        patFieldMap.put(District.getFieldCode(), District);
        patFieldMap.put(District.getFieldAndCode(), District);
        // The detail law-status constants were built with the two-argument form, so each gets one
        // put under getFieldCode.
        patFieldMap.put(LowStatus_Main.getFieldCode(), LowStatus_Main);
        patFieldMap.put(LowStatus_Subsidiary.getFieldCode(), LowStatus_Subsidiary);
        patFieldMap.put(LowStatus_PublishDate.getFieldCode(), LowStatus_PublishDate);
        patFieldMap.put(LowStatus_FullText.getFieldCode(), LowStatus_FullText);
        patFieldMap.put(Pat_Assignor.getFieldCode(), Pat_Assignor);
        patFieldMap.put(Pat_Assignee.getFieldCode(), Pat_Assignee);
        patFieldMap.put(Pat_Exclusiveness.getFieldCode(), Pat_Exclusiveness);
        patFieldMap.put(Pat_StartDate.getFieldCode(), Pat_StartDate);
        patFieldMap.put(Pat_EndDate.getFieldCode(), Pat_EndDate);
        patFieldMap.put(Pat_Pledgor.getFieldCode(), Pat_Pledgor);
        patFieldMap.put(Pat_Pledgee.getFieldCode(), Pat_Pledgee);
        patFieldMap.put(PatPledge_StartDate.getFieldCode(), PatPledge_StartDate);
        patFieldMap.put(PatPledge_Number.getFieldCode(), PatPledge_Number);
        patFieldMap.put(Review_DecisionNo.getFieldCode(), Review_DecisionNo);
        patFieldMap.put(Review_DecisionDate.getFieldCode(), Review_DecisionDate);
        patFieldMap.put(Review_DecisionType.getFieldCode(), Review_DecisionType);
        patFieldMap.put(Review_AppointNo.getFieldCode(), Review_AppointNo);
        patFieldMap.put(Review_Requester.getFieldCode(), Review_Requester);
        patFieldMap.put(Review_InvalidRequester.getFieldCode(), Review_InvalidRequester);
        patFieldMap.put(Review_Examiner.getFieldCode(), Review_Examiner);
        patFieldMap.put(Review_PanelLeader.getFieldCode(), Review_PanelLeader);
        patFieldMap.put(Review_AuthPublishDate.getFieldCode(), Review_AuthPublishDate);
        patFieldMap.put(Review_DecisionPublishDate.getFieldCode(), Review_DecisionPublishDate);
        patFieldMap.put(Review_LegalBasis.getFieldCode(), Review_LegalBasis);
        patFieldMap.put(Review_DecisionPoint.getFieldCode(), Review_DecisionPoint);
        patFieldMap.put(Review_DecisionFullText.getFieldCode(), Review_DecisionFullText);
        patFieldMap.put(PatTransfer_Assignor.getFieldCode(), PatTransfer_Assignor);
        patFieldMap.put(PatTransfer_AssignorArea.getFieldCode(), PatTransfer_AssignorArea);
        patFieldMap.put(PatTransfer_AssignorAddress.getFieldCode(), PatTransfer_AssignorAddress);
        patFieldMap.put(PatTransfer_Assignee.getFieldCode(), PatTransfer_Assignee);
        patFieldMap.put(PatTransfer_AssigneeArea.getFieldCode(), PatTransfer_AssigneeArea);
        patFieldMap.put(PatTransfer_AssigneeAddress.getFieldCode(), PatTransfer_AssigneeAddress);
        patFieldMap.put(Pat_CurrentPatentee.getFieldCode(), Pat_CurrentPatentee);
        patFieldMap.put(CurAgency.getFieldCode(), CurAgency);

        // These puts follow a different order from the declarations. Order only matters where two
        // constants produce the same key, as with ic1 above.
        patFieldMap.put(Pat_Citation.getFieldCode(), Pat_Citation);
        patFieldMap.put(Pat_Citator.getFieldCode(), Pat_Citator);
        patFieldMap.put(Pat_Families.getFieldCode(), Pat_Families);
        patFieldMap.put(Pat_Country.getFieldCode(), Pat_Country);
        patFieldMap.put(Pat_Region.getFieldCode(), Pat_Region);
        patFieldMap.put(StockCode.getFieldCode(), StockCode);
        patFieldMap.put(Patentee_type.getFieldCode(), Patentee_type);
        patFieldMap.put(Patentee_type.getFieldAndCode(), Patentee_type);
        patFieldMap.put(Pat_Id.getFieldCode(), Pat_Id);
        patFieldMap.put(Pat_Score.getFieldCode(), Pat_Score);
        patFieldMap.put(AuthPatentee.getFieldCode(), AuthPatentee);
        patFieldMap.put(CurAddress.getFieldCode(), CurAddress);
        patFieldMap.put(CurPatenteeAddress.getFieldCode(), CurPatenteeAddress);
        patFieldMap.put(CurPatenteeInventorAddress.getFieldCode(), CurPatenteeInventorAddress);
        patFieldMap.put(CurAgencyAddress.getFieldCode(), CurAgencyAddress);
        patFieldMap.put(CurPatenteeAddress.getFieldAndCode(), CurPatenteeAddress);
        patFieldMap.put(CurPatenteeInventorAddress.getFieldAndCode(), CurPatenteeInventorAddress);
        patFieldMap.put(CurAgencyAddress.getFieldAndCode(), CurAgencyAddress);
        // The final entries register AuthPublishNumber and several code-only fields from the first
        // section. ClassNumber's and-code getter is not used, so lookups for it rely on its ic2
        // code.
        patFieldMap.put(PatFamilyIn.getFieldCode(), PatFamilyIn);
        patFieldMap.put(AuthPublishNumber.getFieldCode(), AuthPublishNumber);
        patFieldMap.put(ClassNumber.getFieldCode(), ClassNumber);
        patFieldMap.put(CountryProvinceCode.getFieldCode(), CountryProvinceCode);
        // The four international fields are put under their codes; their counterparts with the "a"
        // prefix get no entry here.
        patFieldMap.put(InternationalApplicationNumber.getFieldCode(), InternationalApplicationNumber);
        patFieldMap.put(InternationalApplicationDate.getFieldCode(), InternationalApplicationDate);
        patFieldMap.put(InternationalPublishNumber.getFieldCode(), InternationalPublishNumber);
        patFieldMap.put(InternationalPublishDate.getFieldCode(), InternationalPublishDate);
    }
}
