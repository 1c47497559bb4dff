// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named tags: numbers, lists and compounds, kept as given. */
public class NBTTagCompound
{
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    public void setInteger(String key, int value) { tags.put(key, value); }

    public int getInteger(String key)
    {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer)value : 0;
    }

    public void setByte(String key, byte value) { tags.put(key, value); }

    public byte getByte(String key)
    {
        Object value = tags.get(key);
        return value instanceof Byte ? (Byte)value : 0;
    }

    public void setShort(String key, short value) { tags.put(key, value); }

    public short getShort(String key)
    {
        Object value = tags.get(key);
        return value instanceof Short ? (Short)value : 0;
    }

    public void setTag(String key, Object tag) { tags.put(key, tag); }

    public NBTTagList getTagList(String key)
    {
        Object value = tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList)value : new NBTTagList();
    }
}
