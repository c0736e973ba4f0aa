/*
 * Runs one title search for battery, prints the total and each hit's application number and title,
 * then requests the legal-status history of the first hit and prints each entry's notice date and
 * state. Both calls share the client built from the three arguments. The second call depends on
 * the first returning at least one document.
 */
package example;

import com.obtaren.cube.ext.api.DefaultCubeClient;
import com.obtaren.cube.ext.api.model.Document;
import com.obtaren.cube.ext.api.model.patent.LawCategory;
import com.obtaren.cube.ext.api.model.patent.PatField;
import com.obtaren.cube.ext.api.model.patent.PatentLaw;
import com.obtaren.cube.ext.api.request.CubePatentLawRequest;
import com.obtaren.cube.ext.api.request.CubePatentSearchRequest;
import com.obtaren.cube.ext.api.response.CubePatentGetLawResponse;
import com.obtaren.cube.ext.api.response.CubePatentSearchResponse;

/**
 * A library user's program: one search and one law call. Args: server URL, app key, app secret.
 */
public class SearchExample {

    public static void main(String[] args) throws Exception {
        // args[0], args[1] and args[2] must be present, in the order URL, key, secret.
        DefaultCubeClient client = new DefaultCubeClient(args[0], args[1], args[2]);

        CubePatentSearchRequest search = new CubePatentSearchRequest();
        search.setQueryString("ti:battery");
        search.setPatFields(PatField.ApplicationNumber, PatField.Title);
        CubePatentSearchResponse hits = client.execute(search);
        System.out.println("total hits: " + hits.getTotalHits());
        for (Document<PatField> doc : hits.getDocuments()) {
            System.out.println(doc.getValue(PatField.ApplicationNumber) + " " + doc.getValue(PatField.Title));
        }

        CubePatentLawRequest law = new CubePatentLawRequest();
        // get(0) needs a non-empty document list, so a search with no hits stops the program here,
        // before the law call.
        law.setAppNum(hits.getDocuments().get(0).getValue(PatField.ApplicationNumber));
        law.setLawCategory(LawCategory.FLZT);
        CubePatentGetLawResponse laws = client.execute(law);
        for (PatentLaw state : laws.getPatentLaws()) {
            System.out.println(state.getNoticeDate() + " " + state.getLawState());
        }
    }
}
