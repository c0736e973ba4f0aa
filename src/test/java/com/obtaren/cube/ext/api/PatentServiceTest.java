package com.obtaren.cube.ext.api;

import com.obtaren.cube.ext.api.internal.util.MD5Utils;
import com.obtaren.cube.ext.api.model.Document;
import com.obtaren.cube.ext.api.model.patent.FieldOrder;
import com.obtaren.cube.ext.api.model.patent.LawCategory;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.model.patent.PatentCategory;
import com.obtaren.cube.ext.api.model.patent.PatentFileCategory;
import com.obtaren.cube.ext.api.open.*;
import com.obtaren.cube.ext.api.request.*;
import com.obtaren.cube.ext.api.response.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.PatentServiceStub;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class PatentServiceTest {

    private static String url;
    private static DefaultCubeClient client;

    @BeforeAll
    static void startStandIn() throws Exception {
        // The base URL is kept so file links can be checked against it and extra clients can be
        // built on it.
        url = "http://127.0.0.1:" + PatentServiceStub.start(0, "key", "secret", "stubs/patents.json");
        client = new DefaultCubeClient(url, "key", "secret");
    }

    private static <T extends CubeResponse> T ok(CubeRequest<T> request) throws Exception {
        T response = client.execute(request);
        assertTrue(response.isSuccess(), () -> response.getErrorCode() + " " + response.getMsg());
        return response;
    }

    private static List<Object> values(CubePatentSearchResponse response, PatField field) {
        // Document order is kept, so comparing lists also checks the sort.
        return response.getDocuments().stream().map(d -> d.getValue(field)).collect(Collectors.toList());
    }

    @Test
    void search() throws Exception {
        CubePatentSearchRequest ext = new CubePatentSearchRequest();
        ext.setQueryString("ti:battery");
        ext.setPatFields(PatField.Title, PatField.ApplicationDate);
        ext.setSortField(PatField.ApplicationDate);
        ext.setFieldOrder(FieldOrder.DESC);
        // With a descending date sort and two hits per page, page 2 holds the third and fourth of
        // four hits, hence 20141105 before 20140731. Page 2 is therefore counted from 1.
        ext.setPageSize(2);
        ext.setPageIndex(2);
        CubePatentSearchResponse page = ok(ext);
        assertEquals(4, page.getTotalHits());
        assertEquals(Arrays.asList("20141105", "20140731"), values(page, PatField.ApplicationDate));
        // Each document carries only the two requested fields.
        assertEquals(2, page.getDocuments().get(0).getFieldValues().size());

        CubeOpenSearchRequest open = new CubeOpenSearchRequest();
        open.setQueryString("cty:(cn OR us) AND ad:[20140101 TO 20151231]");
        open.setSource(1L);
        CubePatentSearchResponse hits = ok(open);
        // Source 1, the country filter and the date range together leave two hits.
        assertEquals(2, hits.getTotalHits());
        assertEquals(Arrays.asList("CN103000001A", "CN104000003B"), values(hits, PatField.PublishNumber));
    }

    @Test
    void document() throws Exception {
        CubePatentGetDocRequest get = new CubePatentGetDocRequest();
        get.setDocId("CN104000003B");
        // A raw Document is read by field key strings; a key the document lacks, such as ls1,
        // gives null.
        Document doc = ok(get).getDocument();
        assertEquals("Solar cell module", doc.getValue("ti"));
        assertNull(doc.getValue("ls1"));
        CubeOpenGetDocRequest openGet = new CubeOpenGetDocRequest();
        // The open get and increment calls use the application number. Increment maps
        // CN201510000003 to CN104000003B, the publication fetched just above.
        openGet.setDocId("CN201510000003");
        assertEquals("Sunrise Power Ltd", ok(openGet).getDocument().getValue("pa"));
        CubeOpenIncrementRequest increment = new CubeOpenIncrementRequest();
        increment.setDocId("CN201510000003");
        assertEquals("CN104000003B", ok(increment).getDocument().getValue("pn"));

        CubePatentGetSpecRequest spec = new CubePatentGetSpecRequest();
        spec.setDocId("CN201410000001");
        Map<String, Object> specValues = ok(spec).getDocument().getFieldValues();
        // The keys are sorted because map order is not fixed; the spec comes back as des, des_1
        // and des_2.
        assertEquals(Arrays.asList("des", "des_1", "des_2"), specValues.keySet().stream().sorted().collect(Collectors.toList()));
        CubeOpenGetSpecRequest openSpec = new CubeOpenGetSpecRequest();
        openSpec.setDocId("CN201410000001");
        // Both spec forms must return identical field maps.
        assertEquals(specValues, ok(openSpec).getDocument().getFieldValues());
        CubeOpenGetLawRequest law = new CubeOpenGetLawRequest();
        law.setDocId("CN201410000001");
        assertEquals("有效", ok(law).getDocument().getValue(PatField.MainLawStatus));
    }

    @Test
    void claims() throws Exception {
        CubePatentClaimsRequest ext = new CubePatentClaimsRequest();
        ext.setAppNum("CN201410000001");
        ext.setPatType(PatentCategory.APP);
        // get(1) is the second claim, whose parent is claim 1; the open call passes AUTH instead
        // of APP and gets a different first claim.
        assertEquals("1", ok(ext).getPatentClaimses().get(1).getClaimsParentNum());
        CubeOpenClaimsRequest open = new CubeOpenClaimsRequest();
        open.setAppNum("CN201410000001");
        open.setPatType(PatentCategory.AUTH);
        assertEquals("An electrode comprising a porous carbon coating.", ok(open).getPatentClaimses().get(0).getClaim());
    }

    @Test
    void citationAndFamily() throws Exception {
        CubePatentCitationRequest ext = new CubePatentCitationRequest();
        ext.setPubNum("CN103000001A");
        CubePatentCitationResponse citation = ok(ext);
        assertEquals(Arrays.asList("CN102000011A", "US2012000022A1"), citation.getCitation());
        assertEquals(Collections.singletonList("CN105000004B"), citation.getCitator());
        CubeOpenCitationRequest open = new CubeOpenCitationRequest();
        open.setPubNum("CN105000004B");
        // CN105000004B, which getCitator returns for CN103000001A, has an empty citator list
        // itself.
        assertTrue(ok(open).getCitator().isEmpty());

        CubePatentFamilyRequest family = new CubePatentFamilyRequest();
        family.setAppNum("CN201410000001");
        // Family members come back as publication numbers in reply order.
        assertEquals(Arrays.asList("CN103000001A", "WO2015000001A1"), ok(family).getFamily());
        CubeOpenFamilyRequest openFamily = new CubeOpenFamilyRequest();
        openFamily.setAppNum("CN201410000002");
        assertEquals(Collections.singletonList("CN203000002U"), ok(openFamily).getFamily());
    }

    @Test
    void law() throws Exception {
        CubePatentLawRequest ext = new CubePatentLawRequest();
        ext.setAppNum("CN201410000001");
        ext.setLawCategory(LawCategory.FLZT);
        CubePatentGetLawResponse flzt = ok(ext);
        assertEquals("实质审查的生效", flzt.getPatentLaws().get(1).getLawState());
        // The same FLZT reply also fills a count per category label and a flag per category key.
        assertEquals(1, flzt.getPatentLawCount().get("许可备案"));
        assertTrue(flzt.getCustomInfo().get("fswx"));

        CubeOpenLawRequest open = new CubeOpenLawRequest();
        open.setAppNum("CN201410000001");
        open.setLawCategory(LawCategory.FSWX);
        CubePatentGetLawResponse fswx = ok(open);
        assertEquals("4W100001", fswx.getPatentLawDeclareList().get(0).getDeclareNum());
        // FSWX fills the declaration list and leaves the law list empty.
        assertTrue(fswx.getPatentLaws().isEmpty());
        // Reusing the request with another category replaces the results entirely.
        open.setLawCategory(LawCategory.XKBA);
        assertEquals("专利实施许可合同备案的生效", ok(open).getPatentLaws().get(0).getLawState());
    }

    @Test
    void related() throws Exception {
        CubePatentRelatedRequest ext = new CubePatentRelatedRequest();
        ext.setDoc_id("CN201410000001");
        ext.setPatFields(new PatField[] {PatField.PublishNumber});
        ext.setRelatedFields(new PatField[] {PatField.Patentee});
        CubePatentRelatedResponse byPatentee = ok(ext);
        // Only the requested publication number field is returned for the single match sharing the
        // patentee.
        assertEquals(Collections.singletonList("CN203000002U"), values(byPatentee, PatField.PublishNumber));
        CubeOpenRelatedRequest open = new CubeOpenRelatedRequest();
        open.setDoc_id("CN103000001A");
        CubePatentRelatedResponse byIpc = ok(open);
        // The open call sets no fields yet finds one match with a title.
        assertEquals(1, byIpc.getTotalHits());
        assertEquals("Battery electrode coating", byIpc.getDocuments().get(0).getValue(PatField.Title));
    }

    @Test
    void sourceAndValues() throws Exception {
        Map<BigInteger, String> sources = ok(new CubePatentSourceRequest()).getSources().get("patent");
        // Sources are grouped by kind, and within patent the keys are BigInteger ids, e.g. 8.
        assertEquals("美国专利", sources.get(BigInteger.valueOf(8)));
        assertEquals(sources, ok(new CubeOpenSourceRequest()).getSources().get("patent"));

        CubePatentValuesRequest ext = new CubePatentValuesRequest();
        ext.setAppNum("CN201410000001");
        CubePatentValuesResponse values = ok(ext);
        // Scores are doubles, compared exactly here.
        assertEquals(82.5, values.getTotalScore());
        assertEquals("CN103000001A", values.getPatValues().getPubNum());
        CubeOpenValuesRequest open = new CubeOpenValuesRequest();
        open.setAppNum("CN201410000001");
        assertEquals(85.0, ok(open).getEconomyScore());
    }

    @Test
    void downloadAndImage() throws Exception {
        CubePatentFileRequest ext = new CubePatentFileRequest();
        ext.setPubNum("CN103000001A");
        ext.setPubDate("20150115");
        // The file link is built on the client's base URL, so it starts with url.
        assertEquals(url + "/files/app/CN103000001A.pdf", ok(ext).getUrl());
        CubeOpenFileRequest open = new CubeOpenFileRequest();
        open.setPubNum("CN103000001A");
        open.setPubDate("20150116");
        open.setFileCategory(PatentFileCategory.WORD);
        // A wrong publication date comes back as code 404 inside the response, so execute is
        // called directly instead of ok.
        assertEquals("404", client.execute(open).getErrorCode());
        open.setPubDate("20150115");
        // WORD selects a .doc file rather than the .pdf above.
        assertTrue(ok(open).getUrl().endsWith("/CN103000001A.doc"));

        CubePatentImageRequest image = new CubePatentImageRequest();
        image.setPubNum("CN103000001A");
        image.setPubDate("20150115");
        image.setCategoryEnum(MD5Utils.CategoryEnum.ABSTRACT);
        // The expected name is recomputed with MD5Utils from number, date, category and order 1.
        // The image request sets no order, and order 1 matches.
        String name = new MD5Utils("CN103000001A", "20150115", MD5Utils.CategoryEnum.ABSTRACT, 1).encrypt();
        assertTrue(ok(image).getUrl().endsWith("/" + name + ".png"));
        CubeOpenImageRequest openImage = new CubeOpenImageRequest();
        openImage.setPubNum("CN103000001A");
        openImage.setPubDate("20150115");
        openImage.setCategoryEnum(MD5Utils.CategoryEnum.SPEC);
        openImage.setOrder(2);
        name = new MD5Utils("CN103000001A", "20150115", MD5Utils.CategoryEnum.SPEC, 2).encrypt();
        // Order 2 with SPEC changes the digest, so a different name is expected.
        assertTrue(ok(openImage).getUrl().endsWith("/" + name + ".png"));
    }

    @Test
    void wrongSecretIsRefused() throws Exception {
        CubePatentFamilyRequest request = new CubePatentFamilyRequest();
        request.setAppNum("CN201410000001");
        CubePatentFamilyResponse response = new DefaultCubeClient(url, "key", "other").execute(request);
        assertFalse(response.isSuccess());
        // Same key with another secret is answered with code 401 inside the response rather than
        // an exception.
        assertEquals("401", response.getErrorCode());
    }

    @Test
    void responseKeepsParamsAndRawBody() throws Exception {
        CubeOpenSearchRequest request = new CubeOpenSearchRequest();
        request.setQueryString("pa:Acme");
        CubePatentSearchResponse parsed = ok(request);
        assertEquals("pa:Acme", parsed.getParams().get("query"));
        assertEquals("key", parsed.getParams().get("app_key"));
        // The response keeps the sent parameters under their wire names, including app_key and
        // client_sign next to query.
        assertNotNull(parsed.getParams().get("client_sign"));

        DefaultCubeClient raw = new DefaultCubeClient(url, "key", "secret");
        raw.setNeedEnableParser(false);
        CubePatentSearchResponse unparsed = raw.execute(request);
        assertTrue(unparsed.getBody().startsWith("{\"total_hits\":2,"));
        // With parsing off only the raw body is set; fields stay at defaults, so total hits reads
        // 0 although the body says 2.
        assertEquals(0, unparsed.getTotalHits());
    }

    @Test
    void uploadIsASignedCall() throws Exception {
        // The upload goes through the same client and comes back as a family response for
        // CN201410000002.
        assertEquals(Collections.singletonList("CN203000002U"), ok(new FamilyUpload()).getFamily());
    }

    /**
     * An upload request as a library caller defines it: text parameters and a file.
     */
    static class FamilyUpload implements CubeUploadRequest<CubePatentFamilyResponse> {
        public Map<String, FileItem> getFileParams() {
            // getBytes() uses the platform default charset, so the file bytes depend on it.
            return Collections.singletonMap("file", new FileItem("note.txt", "注释".getBytes()));
        }

        public String getApiMethodName() {
            // Same path as the family request, which is why the reply parses as
            // CubePatentFamilyResponse.
            return "/extService/family";
        }

        public Map<String, String> getHeaderMap() {
            // WebUtils.doPost skips extra headers when the header map is null.
            return null;
        }

        public Map<String, String> getTextParams() {
            Map<String, String> params = new HashMap<>();
            params.put("app_num", "CN201410000002");
            return params;
        }

        public Class<CubePatentFamilyResponse> getResponseClass() {
            return CubePatentFamilyResponse.class;
        }

        public Long getTimestamp() {
            // The time is taken at each call, so every call carries a fresh timestamp.
            return System.currentTimeMillis();
        }

        /**
         * Nothing is validated, so this request always passes its own check.
         */
        public void check() {
        }
    }
}
