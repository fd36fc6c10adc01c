// Stand-in for Bukkit: a flat world, stone below y 64 and air above, until set.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public int getMinHeight() {
        // Fixed at 0 here; Bukkit gives each world's own lowest height.
        return 0;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), place -> new Block(y < 64 ? Material.STONE : Material.AIR));
    }
}
