// Stand-in for io.getstream.chat.android.client.models.Command (Stream Chat Android SDK 5.x, not served):
// a slash command offered by a channel.
package io.getstream.chat.android.client.models;

import java.util.Objects;

public final class Command {
    private final String name;
    private final String description;
    private final String args;
    private final String set;

    public Command(String name, String description, String args, String set) {
        this.name = name;
        this.description = description;
        this.args = args;
        this.set = set;
    }

    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getArgs() { return args; }
    public String getSet() { return set; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Command)) return false;
        Command c = (Command) o;
        return Objects.equals(name, c.name) && Objects.equals(description, c.description)
                && Objects.equals(args, c.args) && Objects.equals(set, c.set);
    }

    @Override
    public int hashCode() { return Objects.hash(name, description, args, set); }
}
