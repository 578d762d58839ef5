package itinerary;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import java.io.Serializable;

/**
 * A place of the trip planner: a saved place (with its alias), a search result or a geocoded
 * point. Its title is the alias, or the name when it has none; its subtitle is the address.
 */
public class ItineraryModel implements Serializable {
    private long id;
    private String alias = "";
    private String description;
    private LocationBO location;
    private String name = "";
    private String address = "";
    private PlaceType type;

    public ItineraryModel() {
    }

    public ItineraryModel(long id, String alias, String description, LocationBO location) {
        this.id = id;
        this.alias = alias;
        this.description = description;
        this.location = location;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public LocationBO getLocation() { return location; }
    public void setLocation(LocationBO location) { this.location = location; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public PlaceType getType() { return type; }
    public void setType(PlaceType type) { this.type = type; }

    public String getTitle() {
        return alias != null && !alias.isEmpty() ? alias : name;
    }

    public String getSubtitle() { return address; }

    /** The alias names the kind of place, e.g. the hotel alias. */
    public String getPlaceType() { return alias; }
}
