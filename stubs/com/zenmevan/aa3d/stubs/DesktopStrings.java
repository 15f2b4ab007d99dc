package com.zenmevan.aa3d.stubs;

import com.zenmevan.aa3d.nativestuff.Strings;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for StringsAndroid off the phone: reads the app's src/main/res/values/strings.xml.
 * Id 0 is app_name, every other id the resource named after its Strings constant; id 12 and
 * unknown ids give null.
 */
public class DesktopStrings implements Strings {

    private final Map<Integer, String> texts = new HashMap<>();

    public DesktopStrings() {
        Map<String, String> byName = new HashMap<>();
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("src/main/res/values/strings.xml")).getElementsByTagName("string");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                byName.put(element.getAttribute("name"), element.getTextContent());
            }
            for (Field field : Strings.class.getFields()) {
                texts.put(field.getInt(null), byName.get(field.getName()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read strings.xml", e);
        }
        texts.put(STRING_GAME_NAME, byName.get("app_name"));
    }

    @Override
    public String getString(int key) {
        return texts.get(key);
    }
}
