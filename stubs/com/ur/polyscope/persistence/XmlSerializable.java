// Stand-in for the host program's XmlSerializable.
package com.ur.polyscope.persistence;

public interface XmlSerializable {
    void write(PersistWriter writer, String key);
}
