package unnamed;

/** The mapper of the in-house library module, which binds no layouts of its own. */
public class LibraryDataBinderMapper extends BaseDataBinderMapper {
}
