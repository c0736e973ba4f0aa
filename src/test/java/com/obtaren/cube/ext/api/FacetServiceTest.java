package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.model.FacetField;
import com.obtaren.cube.ext.api.model.FacetType;
import com.obtaren.cube.ext.api.model.patent.DateCategory;
import com.obtaren.cube.ext.api.model.patent.FacetCount;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.open.*;
import com.obtaren.cube.ext.api.request.CubePatentFacetCdnRequest;
import com.obtaren.cube.ext.api.request.CubePatentFacetRequest;
import com.obtaren.cube.ext.api.request.facet.CubePatentFacetDateRequest;
import com.obtaren.cube.ext.api.request.facet.CubePatentFacetDnTypeRequest;
import com.obtaren.cube.ext.api.request.facet.CubePatentFacetPaRequest;
import com.obtaren.cube.ext.api.response.CubePatentFacetResponse;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.PatentServiceStub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class FacetServiceTest {

    private static DefaultCubeClient client;

    @BeforeAll
    static void startStandIn() throws Exception {
        // start receives port 0 and returns the port actually used for the URL. The key and secret
        // must match the client's, since a different secret gets error 401.
        int port = PatentServiceStub.start(0, "key", "secret", "stubs/patents.json");
        client = new DefaultCubeClient("http://127.0.0.1:" + port, "key", "secret");
    }

    private static CubePatentFacetResponse ok(CubeRequest<CubePatentFacetResponse> request) throws Exception {
        CubePatentFacetResponse response = client.execute(request);
        // The message supplier builds the error code and text only when the assertion fails.
        assertTrue(response.isSuccess(), () -> response.getErrorCode() + " " + response.getMsg());
        return response;
    }

    /**
     * The buckets of one field as "value=count", in the order the service gave them.
     */
    private static String counts(CubePatentFacetResponse response, String field) {
        // LinkedHashMap keeps reply order, so the expected strings also check ordering. A repeated
        // value would keep its first position but take the last count.
        Map<String, Long> counts = new LinkedHashMap<>();
        // A field missing from getFacetCounts gives null here, and the loop then throws, failing
        // the test.
        for (FacetCount count : response.getFacetCounts().get(field)) {
            counts.put(count.getValue(), count.getCount());
        }
        // toString yields {v1=c1, v2=c2}, the format of every expected string in this class.
        return counts.toString();
    }

    @Test
    void facetFieldsAndPivot() throws Exception {
        CubePatentFacetRequest request = new CubePatentFacetRequest();
        request.setQueryString("cty:cn");
        request.setFacets(FacetField.AppDate_Year, FacetField.Type, FacetField.MainClassNumber_Ministry);
        // The pivot on year then type is read back through getFacetPivot below.
        request.setMutiFacets(FacetField.AppDate_Year, FacetField.Type);
        CubePatentFacetResponse response = ok(request);
        assertEquals(4, response.getNumFound());
        List<FacetCount> years = response.getFacetCount(PatField.ApplicationDate);
        // Bucket values are compared after the field's own converter, so the check is on the
        // converted form 2014, not on the raw bucket string.
        assertEquals("2014", PatField.ApplicationDate.getFieldAnaConvert().convert(years.get(0).getValue()));
        assertEquals(2, years.get(0).getCount());
        assertEquals("{cn_gp=2, cn_fm=1, cn_sy=1}", counts(response, "type"));
        FacetCount ministry = response.getFacetCount(PatField.MainClassNumber_Ministry).get(0);
        assertEquals("H", PatField.MainClassNumber_Ministry.getFieldAnaConvert().convert(ministry.getValue()));
        assertEquals(4, ministry.getCount());
        // Pivot keys are raw bucket values. The inner map is untyped, so Gson reads its numbers as
        // Double, hence 1.0 rather than 1.
        Map<?, ?> year2014 = (Map<?, ?>) response.getFacetPivot().get("1/2014");
        assertEquals(1.0, year2014.get("cn_sy"));
        assertEquals(2, year2014.size());
    }

    @Test
    void facetFieldRules() throws Exception {
        FacetField byIndex = new FacetField(PatField.Inventor, "", 2, FacetField.FacetSort.INDEX, 1, 1);
        CubePatentFacetRequest request = new CubePatentFacetRequest();
        request.setFacets(byIndex);
        request.setSource(1);
        CubePatentFacetResponse response = ok(request);
        // Source 1 keeps three patents; Chen Jie and Zhang Min reach two, and offset 1 skips the first.
        assertEquals(3, response.getNumFound());
        // Of the two inventors with two patents, Chen Jie comes first and is skipped, leaving only
        // Zhang Min.
        assertEquals("{Zhang Min=2}", counts(response, "in_ana"));
    }

    @Test
    void cdnAndDateFacets() throws Exception {
        CubePatentFacetCdnRequest cdn = new CubePatentFacetCdnRequest();
        cdn.setFrom("20140101");
        cdn.setEnd("20151231");
        CubePatentFacetResponse byDistrict = ok(cdn);
        // The range 20140101 to 20151231 keeps three patents, split 2 and 1 both by district and
        // by application year.
        assertEquals(3, byDistrict.getNumFound());
        assertEquals("{11北京=2, 44广东=1}", counts(byDistrict, "dn"));
        assertEquals("{1/2014=2, 1/2015=1}", counts(byDistrict, "ad_ana"));

        CubePatentFacetDateRequest date = new CubePatentFacetDateRequest();
        // Publication date moves the facet to pd_ana, so the buckets are publication years 2015
        // and 2016, not application years.
        date.setDateType(DateCategory.PUBDATE);
        date.setFacetFrom("20150101");
        date.setFacetEnd("20161231");
        assertEquals("{1/2015=2, 1/2016=1}", counts(ok(date), "pd_ana"));
    }

    @Test
    void districtTypeAndApplicantFacets() throws Exception {
        CubePatentFacetDnTypeRequest dnType = new CubePatentFacetDnTypeRequest();
        dnType.setCty("cn,us");
        // Listing cn and us gives five patents; the us one adds us_fm to the types, while the
        // district buckets cover only four.
        CubePatentFacetResponse response = ok(dnType);
        assertEquals(5, response.getNumFound());
        assertEquals("{11北京=2, 44广东=2}", counts(response, "dn"));
        assertEquals("{cn_gp=2, cn_fm=1, cn_sy=1, us_fm=1}", counts(response, "type"));
        // A default applicant facet request needs no setters.
        assertEquals("{Acme Energy Co=2, Sunrise Power Ltd=2}", counts(ok(new CubePatentFacetPaRequest()), "pa_ana"));
    }

    @Test
    void openFacetsByType() throws Exception {
        CubeOpenFacetTimeRequest time = new CubeOpenFacetTimeRequest();
        // The same request object is resent after each setFacetType, so only the type changes
        // between the three calls.
        assertEquals("{1/2014=2, 1/2015=1, 1/2016=1, 1/2017=1}", counts(ok(time), "ad_ana"));
        time.setFacetType(FacetType.PA_COUNT);
        // With PA_COUNT the 2014 bucket drops from 2 to 1 while the other years stay at 1.
        assertEquals("{1/2014=1, 1/2015=1, 1/2016=1, 1/2017=1}", counts(ok(time), "ad_ana"));
        time.setFacetType(FacetType.IN_COUNT);
        // With IN_COUNT 2015 rises to 2, so the counts depend on the facet type and not only on
        // the patents found.
        assertEquals("{1/2014=2, 1/2015=2, 1/2016=1, 1/2017=1}", counts(ok(time), "ad_ana"));

        CubeOpenFacetIpcRequest ipc = new CubeOpenFacetIpcRequest();
        ipc.setFacetType(FacetType.PAT_TYPE);
        CubePatentFacetResponse ipcByType = ok(ipc);
        // Buckets from several IPC levels share one list, each prefixed with its level: 1/H,
        // 2/H01, 3/H01M. All five patents fall under 1/H.
        assertEquals("{1/H=5, 2/H01=4, 3/H01M=3, 2/H02=1, 3/H01L=1, 3/H02J=1}", counts(ipcByType, "ic1_ana"));
        // The PAT_TYPE request returns the type facet alongside the IPC buckets.
        assertEquals("{cn_gp=2, cn_fm=1, cn_sy=1, us_fm=1}", counts(ipcByType, "type"));

        // With pat_count the district request counts granted patents only.
        assertEquals("{44广东=2}", counts(ok(new CubeOpenFacetDnRequest()), "dn"));
        CubeOpenFacetPaRequest pa = new CubeOpenFacetPaRequest();
        pa.setQueryString("cty:cn");
        // The query cty:cn narrows the applicant facet, which still finds two patents for each
        // applicant.
        assertEquals("{Acme Energy Co=2, Sunrise Power Ltd=2}", counts(ok(pa), "pa_ana"));
        CubeOpenFacetAgcRequest agc = new CubeOpenFacetAgcRequest();
        agc.setFacetType(FacetType.PA_COUNT);
        assertEquals("{Bright IP Agency=1, Pearl River IP=1, Smith and Co LLP=1}", counts(ok(agc), "agc_ana"));
        // Buckets arrive with the highest count first, and Mary Jones comes last with 1.
        assertEquals("{Liu Yang=2, Wang Fang=2, Mary Jones=1}", counts(ok(new CubeOpenFacetAgtRequest()), "agt_ana"));
        CubeOpenFacetInRequest in = new CubeOpenFacetInRequest();
        in.setQueryString("pa:Sunrise");
        // Limiting the query to one applicant narrows the inventor buckets to that applicant's
        // patents.
        assertEquals("{Chen Jie=2, Zhang Min=1}", counts(ok(in), "in_ana"));
    }
}
