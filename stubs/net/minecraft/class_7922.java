/* Stand-in for Minecraft's DefaultedRegistry: an unknown id gives the default entry. */
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
