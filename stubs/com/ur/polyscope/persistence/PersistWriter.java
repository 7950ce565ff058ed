// Stand-in for the host program's PersistWriter: writes the nodes and attributes it is given as XML
// text, read back with toString.
package com.ur.polyscope.persistence;

import java.util.ArrayDeque;
import java.util.Deque;

public class PersistWriter {
    private final StringBuilder xml = new StringBuilder();
    private final Deque<String> openNodes = new ArrayDeque<>();
    private boolean startTagOpen;

    public void startNode(String name) {
        if (startTagOpen) {
            xml.append('>');
        }
        xml.append('<').append(name);
        openNodes.push(name);
        startTagOpen = true;
    }

    public void addAttribute(String name, String value) {
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
        xml.append(' ').append(name).append("=\"").append(escaped).append('"');
    }

    public void endNode() {
        String name = openNodes.pop();
        xml.append(startTagOpen ? "/>" : "</" + name + ">");
        startTagOpen = false;
    }

    @Override
    public String toString() {
        return xml.toString();
    }
}
