/* Stand-in for Minecraft's Identifier: a namespace and a path. */
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
    private final String field_13353;
    private final String field_13355;

    private class_2960(String namespace, String path) {
        this.field_13353 = namespace;
        this.field_13355 = path;
    }

    /** "ns:path"; without a colon the namespace is minecraft. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        // Unlike Minecraft's Identifier.of, no characters are checked or rejected.
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String method_12832() {
        return field_13355;
    }

    @Override
    public String toString() {
        return field_13353 + ":" + field_13355;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(class_2960 other) {
        // Namespace first; Minecraft compares path, then namespace.
        return toString().compareTo(other.toString());
    }
}
