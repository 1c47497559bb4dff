// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList
{
    private final List<Object> tags = new ArrayList<Object>();

    public void appendTag(Object tag) { tags.add(tag); }

    public int tagCount() { return tags.size(); }

    public Object tagAt(int index) { return tags.get(index); }
}
