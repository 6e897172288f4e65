"""Stand-in backend actions: one module per php file of the real backend (see ../core.py)."""
