/*
 * Converts an XML reply into a response object in two stages. toJson first walks the DOM
 * recursively into a Gson JSON tree, and then one static Gson instance binds that tree to the
 * requested class. toJson creates an array only when an element name repeats. The registered
 * adapter factory therefore lets collection fields also accept a single object or primitive. The
 * same Gson instance serves every call.
 */
package com.obtaren.cube.ext.api.internal.parser.xml;

import com.obtaren.cube.ext.api.CubeResponse;
import com.obtaren.cube.ext.api.exception.ApiException;
import com.obtaren.cube.ext.api.internal.mapping.Converter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;
import javax.xml.parsers.DocumentBuilderFactory;
import org.xml.sax.InputSource;

/**
 * 将XML响应经Gson转为Response对象：根元素的子元素为顶层键，嵌套元素为对象，重复元素为列表；
 * 列表字段只有一个元素时也读为列表
 *
 */
public class XmlConverter implements Converter {

    /**
     * Gson asks this factory for every type; returning null for non-collections leaves them to
     * Gson's normal adapters.
     */
    private static final TypeAdapterFactory LONE_ELEMENT_AS_LIST = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (!Collection.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            // getDelegateAdapter skips this factory, so the wrapped adapter is Gson's own
            // collection adapter and reading does not loop back here.
            final TypeAdapter<T> list = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                public void write(JsonWriter out, T value) throws IOException {
                    list.write(out, value);
                }

                public T read(JsonReader in) throws IOException {
                    // The value is read whole as a tree so its shape can be checked. A lone value
                    // is wrapped in a one-element array, e.g. a single family_list element with
                    // text CN1 becomes ["CN1"] for a List<String> field.
                    JsonElement element = tree.read(in);
                    if (!element.isJsonArray()) {
                        JsonArray array = new JsonArray();
                        array.add(element);
                        element = array;
                    }
                    return list.fromJsonTree(element);
                }
            };
        }
    };

    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(LONE_ELEMENT_AS_LIST).create();

    public <T extends CubeResponse> T toResponse(String rsp, Class<T> clazz) throws ApiException {
        Element root;
        try {
            // Any parser failure, including malformed XML, is wrapped in ApiException with the
            // original exception as cause.
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(rsp))).getDocumentElement();
        } catch (Exception e) {
            throw new ApiException(e);
        }
        // The root element's own name is dropped; its children become the top-level keys matched
        // against @SerializedName values.
        return GSON.fromJson(toJson(root), clazz);
    }

    private JsonElement toJson(Element element) {
        JsonObject object = new JsonObject();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Text, comment and other non-element nodes are skipped, so text that sits beside
            // child elements is not kept. Attributes are never read.
            if (child.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            String name = child.getNodeName();
            JsonElement value = toJson((Element) child);
            JsonElement existing = object.get(name);
            if (existing == null) {
                object.add(name, value);
            } else if (existing.isJsonArray()) {
                existing.getAsJsonArray().add(value);
            } else {
                JsonArray list = new JsonArray();
                list.add(existing);
                list.add(value);
                object.add(name, list);
            }
        }
        // An element with no element children becomes a string of its text content, e.g. count
        // with text 5 gives "5", which Gson then converts for a numeric field. A childless element
        // without text becomes a zero-length string.
        if (object.size() == 0) {
            return new JsonPrimitive(element.getTextContent());
        }
        return object;
    }
}
