// Stand-in.
package org.bukkit;

public enum Material { DIAMOND_BLOCK, LAPIS_BLOCK }
