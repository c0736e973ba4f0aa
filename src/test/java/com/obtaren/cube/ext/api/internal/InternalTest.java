/*
 * Exercises internal helpers: the MD5 digest of a patent's publication data and its category
 * lookup, the XML parser that maps `<rsp>` bodies onto response classes, and the listener that
 * holds JSON errors until the end. The listener test swaps System.out so it can capture what is
 * printed, and restores it afterwards.
 */
package com.obtaren.cube.ext.api.internal;

import com.obtaren.cube.ext.api.internal.parser.xml.ObjectXmlParser;
import com.obtaren.cube.ext.api.internal.util.MD5Utils;
import com.obtaren.cube.ext.api.internal.util.json.StdoutStreamErrorListener;
import com.obtaren.cube.ext.api.exception.ApiException;
import com.obtaren.cube.ext.api.response.CubePatentCitationResponse;
import com.obtaren.cube.ext.api.response.CubePatentFamilyResponse;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class InternalTest {

    @Test
    void md5UtilsEncryptsWithCategoryCode() {
        // MD5 of "CN1A2014010140" (pub num, pub date, ABSTRACT's code 4, order 0).
        MD5Utils utils = new MD5Utils("CN1A", "20140101", MD5Utils.CategoryEnum.ABSTRACT, 0);
        assertEquals("1cd9a1455b8252da86a5cca0b960aeeb", utils.encrypt());
        // setCategory takes a category code as a string. Code "5" selects FY, the same kind of
        // mapping that gives ABSTRACT code 4 in the digest above.
        utils.setCategory("5");
        assertEquals(MD5Utils.CategoryEnum.FY, utils.getCategory());
    }

    @Test
    void xmlParserReadsListsAndErrors() throws Exception {
        ObjectXmlParser<CubePatentCitationResponse> parser = new ObjectXmlParser<>(CubePatentCitationResponse.class);
        CubePatentCitationResponse rsp = parser.parse("<rsp><citation_list>CN1</citation_list>"
                + "<citation_list>CN2</citation_list><error_code>404</error_code><msg>gone</msg></rsp>");
        // Repeated citation_list elements gather into one list in document order.
        assertEquals(Arrays.asList("CN1", "CN2"), rsp.getCitation());
        assertEquals("404", rsp.getErrorCode());
        // The error_code of 404 makes the response report failure even though the citation list
        // was parsed.
        assertFalse(rsp.isSuccess());
        // An unclosed root element is reported as an ApiException rather than giving a partly
        // filled response.
        assertThrows(ApiException.class, () -> parser.parse("<rsp>"));
        assertEquals(Arrays.asList("CN1"), new ObjectXmlParser<>(CubePatentFamilyResponse.class)
                .parse("<rsp><family_list>CN1</family_list></rsp>").getFamily());
        CubePatentSearchResponse search = new ObjectXmlParser<>(CubePatentSearchResponse.class).parse("<rsp>"
                + "<total_hits>1</total_hits><documents><field_values><ti>X</ti></field_values></documents></rsp>");
        assertEquals(1, search.getDocuments().size());
        // Each documents element becomes a Document whose keys are the tag names under
        // field_values.
        assertEquals("X", search.getDocuments().get(0).getValue("ti"));
    }

    @Test
    void stdoutListenerPrintsReportAtEnd() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on so that everything printed reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            StdoutStreamErrorListener listener = new StdoutStreamErrorListener();
            listener.start("{\"a\":}");
            listener.error("value expected", 5);
            // Nothing is printed while errors are collected; output appears only when end() is
            // called.
            assertEquals("", out.toString());
            listener.end();
        } finally {
            // The finally block restores the real System.out even if an assertion fails, so later
            // tests print normally.
            System.setOut(old);
        }
        // The report is the JSON text, a newline, then each error as "position N: message".
        // Position 5 is the closing brace of {"a":}, where a value was expected.
        assertEquals("{\"a\":}\nposition 5: value expected", out.toString());
    }
}
