// Stand-in for the thighfigured config library's SchemaNode.
package net.valnoren.thighfigured.config.schema;

public interface SchemaNode {
}
